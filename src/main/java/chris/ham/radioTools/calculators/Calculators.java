/*
 * Lists the available calculators, pairing each with the activity class to open, an icon drawable
 * and a title string resource.
 */
package chris.ham.radioTools.calculators;

import chris.ham.radioTools.calculators.antenna.DipoleCalculator;
import chris.ham.radioTools.calculators.antenna.JPoleCalculator;
import chris.ham.radioTools.calculators.antenna.VerticalCalculator;
import chris.ham.radioTools.calculators.antenna.YagiCalculator;
import chris.ham.radioTools.calculators.frequency.BandCalculator;
import chris.ham.radiotools.R;

public enum Calculators {

    /**
     * BAND passes -1 in place of a drawable id, so getIcon returns -1 for it.
     */
    BAND(BandCalculator.class, -1, R.string.calc_wavelengthCalcLabel),
    VERTICAL(VerticalCalculator.class, R.drawable.antenna_diagram, R.string.calc_lengthCalc),
    J_POLE(JPoleCalculator.class, R.drawable.jpole, R.string.calc_lengthCalcJpole),
    DIPOLE(DipoleCalculator.class, R.drawable.dipole, R.string.calc_lengthCalcDipole),
    YAGI(YagiCalculator.class, R.drawable.yagi, R.string.calc_lengthCalcYagi);


    private Class calculatorClass;
    private int title, icon;

    /**
     * Arguments come in icon-then-title order, unlike the field declaration, so new entries must
     * follow the constructor's order.
     */
    private Calculators(Class calculatorClass, int icon, int title) {
        this.calculatorClass = calculatorClass;
        this.icon = icon;
        this.title = title;
    }

    public Class getCalculatorClass() { return calculatorClass; }
    public int getIcon() {  return icon;  }
    public int getTitle() { return title; }

}
