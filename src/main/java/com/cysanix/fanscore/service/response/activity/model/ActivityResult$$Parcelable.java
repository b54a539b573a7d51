/*
 * Carries an ActivityResult, which is an Activity plus a list of questions, through an Android
 * Parcel. The write methods walk the object tree depth first, from ActivityResult to Question to
 * QuestionOption and from FanActivityType to ClubCategory, emitting fields in a fixed order. The
 * private read methods consume the Parcel in exactly that order to build new objects. Lists and
 * maps are prefixed by their size, or by -1 when null. Each list element and nested object gets a
 * -1/1 presence flag, and each nullable Boolean gets a flag followed by 0 or 1.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.ParcelWrapper;

public class ActivityResult$$Parcelable implements Parcelable, ParcelWrapper<ActivityResult> {
    /**
     * Wrapped object, possibly null, which is written as a lone -1.
     */
    private ActivityResult activityResult$$0;

    /**
     * Android looks this public static field up by name when unparcelling, so it must keep the
     * name CREATOR.
     */
    public static final ActivityResult$$Parcelable$Creator$$1 CREATOR = new ActivityResult$$Parcelable$Creator$$1();

    public ActivityResult$$Parcelable(Parcel parcel) {
        // A -1 flag ends the read at once and leaves the wrapped object null.
        activityResult$$0 = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_ActivityResult(parcel);
    }

    public ActivityResult$$Parcelable(ActivityResult activityResult$$2) {
        activityResult$$0 = activityResult$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (activityResult$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_cysanix_fanscore_service_response_activity_model_ActivityResult(activityResult$$0, parcel, i);
        }
    }

    /**
     * Reads the questions list first because the writer emits it before the inherited Activity
     * fields. As a result, an ActivityResult parcel body starts with an int count, where an
     * Activity parcel body starts with a string.
     */
    private ActivityResult readcom_cysanix_fanscore_service_response_activity_model_ActivityResult(Parcel parcel) {
        ActivityResult activityResult$$1 = new ActivityResult();
        List<Question> question$$10$$1;
        int i = parcel.readInt();
        // Any negative count is normalised to -1 and means a null list, and 0 gives an empty list.
        // For example, a count of 3 reads three flagged elements.
        int i2 = i < 0 ? -1 : i;
        if (i2 < 0) {
            question$$10$$1 = null;
        } else {
            question$$10$$1 = new ArrayList<>();
            for (int i3 = 0; i3 < i2; i3++) {
                // Each element carries its own flag, so null entries inside the list come back at
                // the same positions.
                question$$10$$1.add(parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_Question(parcel));
            }
        }
        activityResult$$1.questions = question$$10$$1;
        activityResult$$1.sponsorColour = parcel.readString();
        activityResult$$1.sponsorColourLarge = parcel.readString();
        activityResult$$1.name = parcel.readString();
        activityResult$$1.sponsorUrl = parcel.readString();
        activityResult$$1.id = parcel.readLong();
        activityResult$$1.validFrom = parcel.readLong();
        activityResult$$1.sponsorMessage = parcel.readString();
        activityResult$$1.fanActivityType = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_FanActivityType(parcel);
        activityResult$$1.validTo = parcel.readLong();
        activityResult$$1.sponsorImage = parcel.readString();
        activityResult$$1.sponsorImageSmall = parcel.readString();
        return activityResult$$1;
    }

    /**
     * The field order here must mirror the Question writer exactly: metadata map, evaluatable,
     * maxAnswers, options, definitive, id, pollable, title, selected.
     */
    private Question readcom_cysanix_fanscore_service_response_activity_model_Question(Parcel parcel) {
        Question question$$11 = new Question();
        Map<String, String> map$$0$$1;
        int i4 = parcel.readInt();
        int i5 = i4 < 0 ? -1 : i4;
        if (i5 < 0) {
            map$$0$$1 = null;
        } else {
            map$$0$$1 = new HashMap<>();
            for (int i6 = 0; i6 < i5; i6++) {
                // Each entry is a key string followed by a value string. The HashMap does not keep
                // the writer's entry order, and a repeated key keeps only its last value.
                map$$0$$1.put(parcel.readString(), parcel.readString());
            }
        }
        question$$11.metadata = map$$0$$1;
        // A Boolean takes two ints. A negative first int means null and nothing more is read;
        // otherwise the second int is 1 for TRUE and anything else for FALSE. For example, -1
        // gives null and 1,0 gives FALSE.
        question$$11.evaluatable = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        // maxAnswers is a primitive int with no presence flag.
        question$$11.maxAnswers = parcel.readInt();
        List<QuestionOption> questionOption$$2$$1;
        int i7 = parcel.readInt();
        int i8 = i7 < 0 ? -1 : i7;
        if (i8 < 0) {
            questionOption$$2$$1 = null;
        } else {
            questionOption$$2$$1 = new ArrayList<>();
            for (int i9 = 0; i9 < i8; i9++) {
                questionOption$$2$$1.add(parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_QuestionOption(parcel));
            }
        }
        question$$11.options = questionOption$$2$$1;
        // definitive uses the same size-then-flagged-elements layout as options. The three option
        // lists are read separately, so an option object that appeared in more than one list comes
        // back as distinct copies.
        List<QuestionOption> questionOption$$3$$1;
        int i10 = parcel.readInt();
        int i11 = i10 < 0 ? -1 : i10;
        if (i11 < 0) {
            questionOption$$3$$1 = null;
        } else {
            questionOption$$3$$1 = new ArrayList<>();
            for (int i12 = 0; i12 < i11; i12++) {
                questionOption$$3$$1.add(parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_QuestionOption(parcel));
            }
        }
        question$$11.definitive = questionOption$$3$$1;
        question$$11.id = parcel.readLong();
        // Same two-int Boolean layout as evaluatable.
        question$$11.pollable = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        question$$11.title = parcel.readString();
        List<QuestionOption> questionOption$$4$$1;
        int i13 = parcel.readInt();
        int i14 = i13 < 0 ? -1 : i13;
        if (i14 < 0) {
            questionOption$$4$$1 = null;
        } else {
            questionOption$$4$$1 = new ArrayList<>();
            for (int i15 = 0; i15 < i14; i15++) {
                questionOption$$4$$1.add(parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_QuestionOption(parcel));
            }
        }
        question$$11.selected = questionOption$$4$$1;
        return question$$11;
    }

    /**
     * Order is valueText, metadata map, count, id, valueInteger. count and valueInteger are ints
     * and id is a long, matching the writer.
     */
    private QuestionOption readcom_cysanix_fanscore_service_response_activity_model_QuestionOption(Parcel parcel) {
        QuestionOption questionOption$$1 = new QuestionOption();
        questionOption$$1.valueText = parcel.readString();
        Map<String, String> map$$1$$1;
        int i16 = parcel.readInt();
        int i17 = i16 < 0 ? -1 : i16;
        if (i17 < 0) {
            map$$1$$1 = null;
        } else {
            map$$1$$1 = new HashMap<>();
            for (int i18 = 0; i18 < i17; i18++) {
                map$$1$$1.put(parcel.readString(), parcel.readString());
            }
        }
        questionOption$$1.metadata = map$$1$$1;
        questionOption$$1.count = parcel.readInt();
        questionOption$$1.id = parcel.readLong();
        questionOption$$1.valueInteger = parcel.readInt();
        return questionOption$$1;
    }

    /**
     * Same layout as the FanActivityType read in Activity$$Parcelable: an optional ClubCategory,
     * then an int id, type and desc.
     */
    private FanActivityType readcom_cysanix_fanscore_service_response_activity_model_FanActivityType(Parcel parcel) {
        FanActivityType fanActivityType$$1 = new FanActivityType();
        fanActivityType$$1.clubCategory = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_ClubCategory(parcel);
        fanActivityType$$1.id = parcel.readInt();
        fanActivityType$$1.type = parcel.readString();
        fanActivityType$$1.desc = parcel.readString();
        return fanActivityType$$1;
    }

    private ClubCategory readcom_cysanix_fanscore_service_response_activity_model_ClubCategory(Parcel parcel) {
        ClubCategory clubCategory$$2 = new ClubCategory();
        clubCategory$$2.name = parcel.readString();
        clubCategory$$2.id = parcel.readLong();
        return clubCategory$$2;
    }

    /**
     * Writes the question count, or -1 for a null list, before any element, because the reader
     * uses that count to know how many flagged elements follow.
     */
    private void writecom_cysanix_fanscore_service_response_activity_model_ActivityResult(ActivityResult activityResult$$3, Parcel parcel, int i) {
        if (activityResult$$3.questions == null) {
            parcel.writeInt(-1);
        } else {
            // For example, a list [q, null] writes 2, then 1 followed by q's fields, then -1.
            parcel.writeInt(activityResult$$3.questions.size());
            for (Question question$$12 : activityResult$$3.questions) {
                if (question$$12 == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_cysanix_fanscore_service_response_activity_model_Question(question$$12, parcel, i);
                }
            }
        }
        // From here on the layout matches Activity's, so adding a field to Activity means updating
        // both this writer and the reader above.
        parcel.writeString(activityResult$$3.sponsorColour);
        parcel.writeString(activityResult$$3.sponsorColourLarge);
        parcel.writeString(activityResult$$3.name);
        parcel.writeString(activityResult$$3.sponsorUrl);
        parcel.writeLong(activityResult$$3.id);
        parcel.writeLong(activityResult$$3.validFrom);
        parcel.writeString(activityResult$$3.sponsorMessage);
        if (activityResult$$3.fanActivityType == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_cysanix_fanscore_service_response_activity_model_FanActivityType(activityResult$$3.fanActivityType, parcel, i);
        }
        parcel.writeLong(activityResult$$3.validTo);
        parcel.writeString(activityResult$$3.sponsorImage);
        parcel.writeString(activityResult$$3.sponsorImageSmall);
    }

    private void writecom_cysanix_fanscore_service_response_activity_model_Question(Question question$$13, Parcel parcel, int i3) {
        // The count goes first so the reader knows how many key/value pairs follow; the entries
        // are written in the map's iteration order.
        if (question$$13.metadata == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(question$$13.metadata.size());
            for (Map.Entry<String, String> stringStringEntry$$0 : question$$13.metadata.entrySet()) {
                parcel.writeString(stringStringEntry$$0.getKey());
                parcel.writeString(stringStringEntry$$0.getValue());
            }
        }
        // A null Boolean writes only -1, while a present one writes 1 and then 1 or 0, two ints in
        // total.
        if (question$$13.evaluatable == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(question$$13.evaluatable ? 1 : 0);
        }
        parcel.writeInt(question$$13.maxAnswers);
        // options, definitive and selected share one layout: a size or -1, then a -1/1 flag and
        // the option's fields for each element.
        if (question$$13.options == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(question$$13.options.size());
            for (QuestionOption questionOption$$5 : question$$13.options) {
                if (questionOption$$5 == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_cysanix_fanscore_service_response_activity_model_QuestionOption(questionOption$$5, parcel, i3);
                }
            }
        }
        if (question$$13.definitive == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(question$$13.definitive.size());
            for (QuestionOption questionOption$$6 : question$$13.definitive) {
                if (questionOption$$6 == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_cysanix_fanscore_service_response_activity_model_QuestionOption(questionOption$$6, parcel, i3);
                }
            }
        }
        // The id is a long here, unlike FanActivityType's int id.
        parcel.writeLong(question$$13.id);
        if (question$$13.pollable == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(question$$13.pollable ? 1 : 0);
        }
        parcel.writeString(question$$13.title);
        if (question$$13.selected == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(question$$13.selected.size());
            for (QuestionOption questionOption$$7 : question$$13.selected) {
                if (questionOption$$7 == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_cysanix_fanscore_service_response_activity_model_QuestionOption(questionOption$$7, parcel, i3);
                }
            }
        }
    }

    /**
     * valueText is written before the metadata map, unlike Question, where the map comes first.
     */
    private void writecom_cysanix_fanscore_service_response_activity_model_QuestionOption(QuestionOption questionOption$$8, Parcel parcel, int i19) {
        parcel.writeString(questionOption$$8.valueText);
        if (questionOption$$8.metadata == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(questionOption$$8.metadata.size());
            for (Map.Entry<String, String> stringStringEntry$$1 : questionOption$$8.metadata.entrySet()) {
                parcel.writeString(stringStringEntry$$1.getKey());
                parcel.writeString(stringStringEntry$$1.getValue());
            }
        }
        // Three primitives with no flags, which the reader consumes as int, long, int.
        parcel.writeInt(questionOption$$8.count);
        parcel.writeLong(questionOption$$8.id);
        parcel.writeInt(questionOption$$8.valueInteger);
    }

    /**
     * ClubCategory gets a presence flag because it may be null; the FanActivityType itself was
     * already flagged by the caller.
     */
    private void writecom_cysanix_fanscore_service_response_activity_model_FanActivityType(FanActivityType fanActivityType$$2, Parcel parcel, int i) {
        if (fanActivityType$$2.clubCategory == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_cysanix_fanscore_service_response_activity_model_ClubCategory(fanActivityType$$2.clubCategory, parcel, i);
        }
        parcel.writeInt(fanActivityType$$2.id);
        parcel.writeString(fanActivityType$$2.type);
        parcel.writeString(fanActivityType$$2.desc);
    }

    private void writecom_cysanix_fanscore_service_response_activity_model_ClubCategory(ClubCategory clubCategory$$2, Parcel parcel, int i) {
        parcel.writeString(clubCategory$$2.name);
        parcel.writeLong(clubCategory$$2.id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public ActivityResult getParcel() {
        return activityResult$$0;
    }
}
