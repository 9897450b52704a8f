/*
 * Maps each selectable text color name to its android.graphics.Color value, looked up by the
 * upper-cased preference string.
 */
package chris.ham.radioTools.location;

import android.graphics.Color;

public enum Colors {
    YELLOW(Color.YELLOW),
    WHITE(Color.WHITE),
    BLACK(Color.BLACK),
    BLUE(Color.BLUE),
    GREEN(Color.GREEN),
    RED(Color.RED);

    private int colorValue;

    private Colors(int colorValue) {
        this.colorValue = colorValue;
    }

    public int getColorValue() {
        return colorValue;
    }
}
