/*
 * Pairs each measurement system with the string resource naming its elevation unit; one getter
 * returns the resource id, the other resolves it through a Context.
 */
package chris.ham.radioTools.location;

import android.content.Context;

import chris.ham.radiotools.R;

public enum Units {
    METRIC(R.string.Meter),
    STANDARD(R.string.Feet);

    private int unitString;

    private Units(int unitString) {
        this.unitString = unitString;
    }

    public int getUnitString() {
        return unitString;
    }

    public String getUnitString(Context context) {
        return context.getString(unitString);
    }
}
