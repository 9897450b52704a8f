/*
 * Fills each row of the contact log list from a Contact and shows or hides each label/value pair
 * according to user preference. The constructor reads every element's visibility preference once
 * into visibilityMap. For each row, getView builds a map from element to the Contact's string for
 * that element, then writes the text and applies the stored visibility for every ContactLogElement
 * through UiElement. Preference changes reach the list only when a new adapter is built.
 */
package chris.ham.radioTools.logs.viewer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import chris.ham.radioTools.UserPreferences;
import chris.ham.radioTools.logs.Contact;
import chris.ham.radiotools.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static chris.ham.radioTools.logs.viewer.ContactLogElement.*;

//Customizes the appearance of each row in the list of contact logs, by using a custom row layout.
public class ContactLogListAdapter extends ArrayAdapter<Contact> {

    private UserPreferences userPreferences;
    private Map<ContactLogElement, Boolean> visibilityMap;

    public ContactLogListAdapter(Context context, List<Contact> data) {
        // ArrayAdapter inflates contact_logs_list_item and writes each item's toString() into the
        // date view; getView then overwrites that view with the date.
        super(context, R.layout.contact_logs_list_item, R.id.ListTextViewDate, data);
        this.userPreferences = new UserPreferences(getContext());
        this.initializeVisibilityMap();
    }

    private void initializeVisibilityMap() {
        this.visibilityMap = new HashMap<>();
        for (ContactLogElement contactLogElement : ContactLogElement.values()) {
            // A preference that was never set defaults to visible.
            Boolean isVisible = Boolean.valueOf(userPreferences.getPreferenceValue(contactLogElement.getVisibilityPreferenceKey(), true));
            this.visibilityMap.put(contactLogElement, isVisible);
        }

    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        //use default view props and override as needed

        View row = super.getView(pos, convertView, parent);
        Contact item = getItem(pos);
        if (item != null) {
            Map<ContactLogElement, String> contactElementToStringValueMapping = getContactElementToStringValueMapping(item);
            //for each possible row element, find out if it is visible according to user prefs, and properly populate it
            for (ContactLogElement contactLogElement : ContactLogElement.values()) {
                UiElement uiElement = new UiElement(row, contactLogElement);
                uiElement.setText(contactElementToStringValueMapping.get(contactLogElement));
                // Unboxing cannot meet null because initializeVisibilityMap stored an entry for
                // every constant.
                uiElement.setVisibility(visibilityMap.get(contactLogElement) ? VISIBLE : GONE);
            }
        }
        return row;
    }

    /**
     * Must cover every ContactLogElement; an element left out would get null as its text.
     */
    private Map<ContactLogElement,String> getContactElementToStringValueMapping(Contact contact){
        Map<ContactLogElement,String> result = new HashMap<>();
        result.put(DATE,contact.getDate());
        result.put(START,contact.getStart());
        result.put(END,contact.getEnd());
        result.put(FREQUENCY,contact.getFrequency());
        result.put(MODE,contact.getMode());
        result.put(STATION,contact.getStation());
        result.put(LOCATION,contact.getLocation());
        result.put(QSL_RX,contact.getQslRX());
        result.put(QSL_TX,contact.getQslTX());
        result.put(COMMENT,contact.getComment());
        return result;
    }

    private class UiElement{

        private View view;
        private ContactLogElement contactLogElement;

        UiElement(View view, ContactLogElement contactLogElement) {
            this.view = view;
            this.contactLogElement = contactLogElement;
        }

        /**
         * Label and value are always hidden or shown together.
         */
        public void setVisibility(int visibility) {
            view.findViewById(contactLogElement.getLabelId()).setVisibility(visibility);
            view.findViewById(contactLogElement.getTextViewId()).setVisibility(visibility);
        }

        public void setText(String text) {
            ((TextView) view.findViewById(contactLogElement.getTextViewId())).setText(text);
        }
    }

}
