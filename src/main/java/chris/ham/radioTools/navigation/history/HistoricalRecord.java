/*
 * Parcelable record of one navigation step: the list item id and whether the step showed a
 * fragment or an activity. This lets HistoryManager's stack survive saved instance state.
 */
package chris.ham.radioTools.navigation.history;

import android.os.Parcel;
import android.os.Parcelable;

class HistoricalRecord implements Parcelable {

    private Integer itemId;
    private Type type;

    HistoricalRecord(Integer itemId, Type type) {
        this.itemId = itemId;
        this.type = type;
    }

    public Integer getItemId() {
        return itemId;
    }

    public Type getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the id, then the enum name; the Parcel constructor reads them back in the same
        // order, so reordering either side breaks restoring.
        dest.writeInt(itemId);
        dest.writeString(type.name());
    }

    private HistoricalRecord(Parcel source){
        this.itemId = source.readInt();
        this.type = Type.valueOf(source.readString());
    }

    public static final Parcelable.Creator<HistoricalRecord> CREATOR
            = new Parcelable.Creator<HistoricalRecord>() {
        @Override
        public HistoricalRecord createFromParcel(Parcel in) {
            return new HistoricalRecord(in);
        }

        @Override
        public HistoricalRecord[] newArray(int size) {
            return new HistoricalRecord[size];
        }

    };


    enum Type {FRAGMENT, ACTIVITY}
}
