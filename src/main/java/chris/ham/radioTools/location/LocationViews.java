/*
 * Binds the ten location text views and the elevation unit label of the location screen and keeps
 * them in step. Values arrive from three sources: a Location fills coordinates and elevation, an
 * Address fills the seven address fields, and a saved string array fills all ten. Elevation is
 * kept as raw meters in elevationValue, so setUnits can redraw it in feet or meters without
 * converting twice. locationValuesSet tells the activity whether real values are shown, and only
 * resetLocationValues clears it.
 */
package chris.ham.radioTools.location;

import android.app.Activity;
import android.location.Address;
import android.location.Location;
import android.widget.TextView;

import chris.ham.radiotools.R;

public class LocationViews {
    /**
     * Positions in the array built by getLocationValues and read by setLocationValues(String[]):
     * place 0 through country 6, then latitude 7, longitude 8 and elevation 9.
     */
    private static final int ZIP_INDEX = 5;
    private static final int STATE_INDEX = 4;
    private static final int COUNTY_INDEX = 3;
    private static final int CITY_INDEX = 2;
    private static final int HIGHWAY_INDEX = 1;
    private static final int PLACE_INDEX = 0;
    private static final int COUNTRY_INDEX = 6;
    private static final int LATITUDE = 7;
    private static final int LONGITUDE = 8;
    private static final int ELEVATION = 9;

    private Units measurementUnits;
    /**
     * Altitude in meters from the last Location; -1 means there is none, and setElevation then
     * leaves the text alone.
     */
    private double elevationValue = -1;
    private boolean locationValuesSet = false;

    private TextView place;
    private TextView highway;
    private TextView city;
    private TextView county;
    private TextView state;
    private TextView zip;
    private TextView country;
    private TextView lat;
    private TextView lon;
    private TextView elevation;
    private TextView unitsText;

    public LocationViews(Activity activity, Units unitOfMeasurement) {
        // Views are found first because setUnits writes the unit label; elevationValue is still
        // -1, so no elevation is drawn here.
        initializeTextViews(activity);
        setUnits(unitOfMeasurement);
    }

    private void initializeTextViews(Activity activity) {
        // Needs the activity's content view to be set already, otherwise each lookup returns null.
        place = activity.findViewById(R.id.TextViewPlace);
        highway = activity.findViewById(R.id.TextViewHighway);
        city = activity.findViewById(R.id.TextViewCity);
        county = activity.findViewById(R.id.TextViewCounty);
        state = activity.findViewById(R.id.TextViewState);
        zip = activity.findViewById(R.id.TextViewZip);
        country = activity.findViewById(R.id.TextViewCountRy);
        lat = activity.findViewById(R.id.TextViewLatPoint);
        lon = activity.findViewById(R.id.TextViewLonPoint);
        elevation = activity.findViewById(R.id.TextViewElevation);
        unitsText = activity.findViewById(R.id.ElevUnits);
    }

    public String[] getLocationValues() {
        // Ten entries in index-constant order, holding the displayed text, e.g. an elevation
        // already converted to feet.
        return new String[] {
                place.getText().toString(),
                highway.getText().toString(),
                city.getText().toString(),
                county.getText().toString(),
                state.getText().toString(),
                zip.getText().toString(),
                country.getText().toString(),
                lat.getText().toString(),
                lon.getText().toString(),
                elevation.getText().toString()
        };
    }

    public void setLocationValues(String[] locationValues) {
        // The array needs at least ten entries, or indexing throws ArrayIndexOutOfBoundsException.
        place.setText(locationValues[PLACE_INDEX]);
        highway.setText(locationValues[HIGHWAY_INDEX]);
        city.setText(locationValues[CITY_INDEX]);
        county.setText(locationValues[COUNTY_INDEX]);
        state.setText(locationValues[STATE_INDEX]);
        zip.setText(locationValues[ZIP_INDEX]);
        country.setText(locationValues[COUNTRY_INDEX]);
        lat.setText(locationValues[LATITUDE]);
        lon.setText(locationValues[LONGITUDE]);
        elevation.setText(locationValues[ELEVATION]);
        // Restored text is shown exactly as saved. elevationValue is reset to -1, so a later unit
        // change does not rewrite the restored elevation.
        elevationValue = -1;
        locationValuesSet = true;
    }

    public void setLocationValues(Address address) {
        // Only the address fields change; coordinates and elevation keep what the Location
        // overload wrote.
        place.setText(address.getFeatureName());
        highway.setText(address.getThoroughfare());
        city.setText(address.getLocality());
        county.setText(address.getSubAdminArea());
        state.setText(address.getAdminArea());
        zip.setText(address.getPostalCode());
        country.setText(address.getCountryName());
        locationValuesSet = true;
    }

    public void setLocationValues(Location location) {
        setLatLng(location);
        setElevation(location.getAltitude());
        locationValuesSet = true;
    }

    public String getLocationString() {
        // Joins latitude and longitude text with " , ", e.g. "45.5 , -122.6", which the activity
        // uses as the map query.
        return lat.getText().toString() + " , " + lon.getText().toString();
    }

    private void setLatLng(Location location) {
        // FORMAT_DEGREES renders the coordinate as decimal degrees text.
        lat.setText(Location.convert(location.getLatitude(),
                Location.FORMAT_DEGREES));
        lon.setText(Location.convert(location.getLongitude(),
                Location.FORMAT_DEGREES));
    }

    private void setElevation(double currentElevation) {
        // Stored before the check so a later setUnits can convert the same meters again.
        elevationValue = currentElevation;
        if (elevationValue == -1) {
            return;
        }

        // E.g. 100 m shows as 328.08399 with STANDARD, while METRIC shows "100.0".
        if (measurementUnits == Units.STANDARD) {
            // meters to feet
            elevation.setText(String.valueOf(elevationValue
                    * 3.2808399));
        } else {
            elevation.setText(String.valueOf(elevationValue));
        }
    }

    public void setUnits(Units units) {
        measurementUnits = units;
        // The label takes the resource id, and the elevation is redrawn from the stored meters, so
        // switching units back and forth never compounds the conversion.
        unitsText.setText(units.getUnitString());
        setElevation(elevationValue);
    }

    public boolean isLocationValuesSet() {
        return locationValuesSet;
    }

    public void setTextColor(int newColor) {
        place.setTextColor(newColor);
        highway.setTextColor(newColor);
        city.setTextColor(newColor);
        county.setTextColor(newColor);
        state.setTextColor(newColor);
        zip.setTextColor(newColor);
        country.setTextColor(newColor);
        lat.setTextColor(newColor);
        lon.setTextColor(newColor);
        elevation.setTextColor(newColor);
    }

    public void resetLocationValues(String valueToDisplay) {
        place.setText(valueToDisplay);
        highway.setText(valueToDisplay);
        city.setText(valueToDisplay);
        county.setText(valueToDisplay);
        state.setText(valueToDisplay);
        zip.setText(valueToDisplay);
        country.setText(valueToDisplay);
        lat.setText(valueToDisplay);
        lon.setText(valueToDisplay);
        elevation.setText(valueToDisplay);
        // Clearing the stored meters stops a later setUnits from overwriting the placeholder, and
        // the cleared flag lets the activity search again and skip saving.
        elevationValue = -1;
        locationValuesSet = false;
    }

}
