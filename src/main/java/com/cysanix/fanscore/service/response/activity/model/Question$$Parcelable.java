/*
 * Carries a Question through an Android Parcel by flattening its fields in one fixed order and
 * rebuilding them in that same order: the metadata map, the evaluatable flag, maxAnswers, the
 * options and definitive lists, id, the pollable flag, title and the selected list. Each nullable
 * value starts with an int: -1 for null, otherwise 1 or, for maps and lists, the element count.
 * Each list element carries its own null marker before the option's fields. The read helpers
 * mirror the write helpers field for field, so any added, removed or reordered field must change
 * on both sides together.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

public class Question$$Parcelable implements Parcelable, ParcelWrapper<Question> {
    /**
     * Android looks this field up by name when a Question$$Parcelable is read back out of a
     * Parcel.
     */
    public static final Question$$Parcelable$Creator$$4 CREATOR = new Question$$Parcelable$Creator$$4();
    private Question question$$0;

    public Question$$Parcelable(Parcel parcel) {
        this.question$$0 = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_Question(parcel);
    }

    public Question$$Parcelable(Question question) {
        this.question$$0 = question;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.question$$0 == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        writecom_cysanix_fanscore_service_response_activity_model_Question(this.question$$0, parcel, flags);
    }

    private Question readcom_cysanix_fanscore_service_response_activity_model_Question(Parcel parcel) {
        Question question = new Question();
        HashMap<String, String> map;
        // A negative size means the map was null, while a size of 0 yields an empty map, so null
        // and empty stay distinct after the round trip.
        int size = parcel.readInt();
        if (size < 0) {
            map = null;
        } else {
            map = new HashMap<>();
            for (int index = 0; index < size; index++) {
                // Java evaluates arguments left to right, so the key is read before the value,
                // matching the writer's key-then-value order.
                map.put(parcel.readString(), parcel.readString());
            }
        }
        question.metadata = map;
        // A nullable Boolean takes up to two ints. A negative marker gives null; otherwise the
        // second int is 1 for true and anything else for false. For example, 1 then 0 decodes to
        // false, and -1 alone decodes to null, which is why readInt appears twice.
        question.evaluatable = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        question.maxAnswers = parcel.readInt();
        ArrayList<QuestionOption> options;
        size = parcel.readInt();
        if (size < 0) {
            options = null;
        } else {
            options = new ArrayList<>();
            for (int index = 0; index < size; index++) {
                // Each element has its own -1/1 marker, so null entries inside the list keep their
                // positions instead of being dropped.
                options.add(parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_QuestionOption(parcel));
            }
        }
        question.options = options;
        ArrayList<QuestionOption> definitive;
        size = parcel.readInt();
        if (size < 0) {
            definitive = null;
        } else {
            definitive = new ArrayList<>();
            for (int index = 0; index < size; index++) {
                definitive.add(parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_QuestionOption(parcel));
            }
        }
        question.definitive = definitive;
        // id is a long and must be read with readLong to match writeLong; pollable follows with
        // the same two-int Boolean encoding as evaluatable.
        question.id = parcel.readLong();
        question.pollable = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        question.title = parcel.readString();
        ArrayList<QuestionOption> selected;
        size = parcel.readInt();
        if (size < 0) {
            selected = null;
        } else {
            selected = new ArrayList<>();
            for (int index = 0; index < size; index++) {
                selected.add(parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_QuestionOption(parcel));
            }
        }
        question.selected = selected;
        return question;
    }

    private QuestionOption readcom_cysanix_fanscore_service_response_activity_model_QuestionOption(Parcel parcel) {
        // The nested layout is valueText, the metadata map, count, id as a long, then
        // valueInteger, the same order that QuestionOption$$Parcelable uses.
        QuestionOption questionOption = new QuestionOption();
        questionOption.valueText = parcel.readString();
        HashMap<String, String> map;
        int size = parcel.readInt();
        if (size < 0) {
            map = null;
        } else {
            map = new HashMap<>();
            for (int index = 0; index < size; index++) {
                map.put(parcel.readString(), parcel.readString());
            }
        }
        questionOption.metadata = map;
        questionOption.count = parcel.readInt();
        questionOption.id = parcel.readLong();
        questionOption.valueInteger = parcel.readInt();
        return questionOption;
    }

    private void writecom_cysanix_fanscore_service_response_activity_model_Question(Question question, Parcel parcel, int flags) {
        // Metadata is written first because the reader rebuilds it first; its size prefix also
        // serves as the null marker.
        if (question.metadata == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(question.metadata.size());
            for (Map.Entry<String, String> entry : question.metadata.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        // For example, TRUE writes 1 then 1, FALSE writes 1 then 0, and null writes only -1, so
        // the reader consumes one or two ints to match.
        if (question.evaluatable == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(question.evaluatable.booleanValue() ? 1 : 0);
        }
        parcel.writeInt(question.maxAnswers);
        if (question.options == null) {
            parcel.writeInt(-1);
        } else {
            // The count comes before the elements so the reader knows how many marked entries to
            // consume. Here and in definitive and selected, each element is preceded by -1 for
            // null or by 1 followed by its fields.
            parcel.writeInt(question.options.size());
            for (QuestionOption questionOption : question.options) {
                if (questionOption == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_cysanix_fanscore_service_response_activity_model_QuestionOption(questionOption, parcel, flags);
                }
            }
        }
        if (question.definitive == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(question.definitive.size());
            for (QuestionOption questionOption2 : question.definitive) {
                if (questionOption2 == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_cysanix_fanscore_service_response_activity_model_QuestionOption(questionOption2, parcel, flags);
                }
            }
        }
        parcel.writeLong(question.id);
        if (question.pollable == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(question.pollable.booleanValue() ? 1 : 0);
        }
        parcel.writeString(question.title);
        // selected is the last field, so returning early on null leaves nothing unwritten.
        if (question.selected == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(question.selected.size());
        for (QuestionOption questionOption3 : question.selected) {
            if (questionOption3 == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                writecom_cysanix_fanscore_service_response_activity_model_QuestionOption(questionOption3, parcel, flags);
            }
        }
    }

    private void writecom_cysanix_fanscore_service_response_activity_model_QuestionOption(QuestionOption questionOption, Parcel parcel, int flags) {
        // This field order must match the QuestionOption read helper in this class, or every later
        // field and list element is decoded from the wrong bytes.
        parcel.writeString(questionOption.valueText);
        if (questionOption.metadata == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(questionOption.metadata.size());
            for (Map.Entry<String, String> entry : questionOption.metadata.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        parcel.writeInt(questionOption.count);
        parcel.writeLong(questionOption.id);
        parcel.writeInt(questionOption.valueInteger);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Question getParcel() {
        return this.question$$0;
    }
}
