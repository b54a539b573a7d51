/*
 * Wraps a single QuestionOption for Android parcelling. writeToParcel emits a -1/1 null marker for
 * the option, then valueText, the metadata map as a size-prefixed run of key/value strings (-1
 * when null), count, id as a long and valueInteger. The Parcel constructor reads the same sequence
 * back into a new QuestionOption, so the read and write orders must stay identical.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

public class QuestionOption$$Parcelable implements Parcelable, ParcelWrapper<QuestionOption> {
    public static final QuestionOption$$Parcelable$Creator$$5 CREATOR = new QuestionOption$$Parcelable$Creator$$5();
    private QuestionOption questionOption$$0;

    public QuestionOption$$Parcelable(Parcel parcel) {
        // Any marker other than -1 counts as present, not only 1.
        this.questionOption$$0 = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_QuestionOption(parcel);
    }

    public QuestionOption$$Parcelable(QuestionOption questionOption) {
        this.questionOption$$0 = questionOption;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.questionOption$$0 == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        writecom_cysanix_fanscore_service_response_activity_model_QuestionOption(this.questionOption$$0, parcel, flags);
    }

    private QuestionOption readcom_cysanix_fanscore_service_response_activity_model_QuestionOption(Parcel parcel) {
        QuestionOption questionOption = new QuestionOption();
        questionOption.valueText = parcel.readString();
        HashMap<String, String> map;
        // For example, the map {"a":"b"} arrives as size 1 followed by "a" and "b"; a size of -1
        // yields null and 0 yields an empty map.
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
        // id is the only long field, so reading it as an int would shift every later value.
        questionOption.id = parcel.readLong();
        questionOption.valueInteger = parcel.readInt();
        return questionOption;
    }

    private void writecom_cysanix_fanscore_service_response_activity_model_QuestionOption(QuestionOption questionOption, Parcel parcel, int flags) {
        parcel.writeString(questionOption.valueText);
        // The map size also serves as the null marker, so a null map costs one int and an empty
        // map writes 0.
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
    public QuestionOption getParcel() {
        return this.questionOption$$0;
    }
}
