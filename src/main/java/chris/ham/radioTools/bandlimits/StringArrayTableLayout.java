package chris.ham.radioTools.bandlimits;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import chris.ham.radiotools.R;

/**
 * Creates and populates table rows from string array resources.
 */
public class StringArrayTableLayout extends TableLayout {
	private static final String LOG_TAG = "String_Array_Table";

	/**
	 * -1 marks an attribute as not set. getResourceId returns this default unchanged when the
	 * attribute is absent.
	 */
	private int headerStringValue = -1;
	private int rowStringValue = -1;


	/**
	 * Create new instance of class.
	 */
	public StringArrayTableLayout(final Context context) {
		super(context);
		// Built from code without attributes, both ids stay -1, so only a warning is logged and
		// the table stays empty.
		createView();
	}

	/**
	 * Create new instance of class.
	 */
	public StringArrayTableLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Attributes must be read before createView(), which depends on them.
		populateAttributeValues(attrs);
		createView();
	}

	private void populateAttributeValues(final AttributeSet attributeSet) {

		if (attributeSet != null) {
			final TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.StringArrayTableLayout);

			headerStringValue = typedArray.getResourceId(R.styleable.StringArrayTableLayout_headerStringValue, headerStringValue);
			rowStringValue = typedArray.getResourceId(R.styleable.StringArrayTableLayout_rowStringValue, rowStringValue);
			typedArray.recycle();
		}
	}

	/**
	 * Create view, ensuring the header and row resources have been set.
	 */
	private void createView() {

		// Both arrays are required. If the header is missing, the row attribute is not checked and
		// nothing is built.
		if (headerStringValue == -1) {
			Log.w(LOG_TAG, "No value set for headerStringValue attribute");
		} else if (rowStringValue == -1) {
			Log.w(LOG_TAG, "No value set for rowStringValue attribute");
		} else {
			Log.v(LOG_TAG, "Creating view");
			populateHeaderRow(getContext().getResources().getStringArray(headerStringValue));
			populateChildRows(getContext().getResources().getStringArray(rowStringValue));
		}
	}

	/**
	 * Create header row, creating each column and adding it to row.
	 *
	 * @param tableColumns Array of strings, where each string represents a column header.
	 */
	private void populateHeaderRow(final String[] tableColumns) {

		// The header row is added first so it stays at the top of the table.
		final TableRow tableRow = createTableRow();

		for (final String tableColumn : tableColumns) {
			tableRow.addView(createHeaderDataView(tableColumn));
		}

		addView(tableRow);
	}

	/**
	 * Create child rows for table.
	 *
	 * @param tableRows Array of strings, where each string represents a row.
	 */
	private void populateChildRows(final String[] tableRows) {

		for (final String tableRow : tableRows) {
			final TableRow tr = createTableRow();
			addDataValuesToTableRow(tr, tableRow);
			addView(tr);
		}
	}

	/**
	 * Create and configure table row widget.
	 *
	 * @return {@link android.widget.TableRow} object, with configured values.
	 */
	private TableRow createTableRow() {

		final TableRow tableRow = new TableRow(getContext());
		final TableLayout.LayoutParams fullWidthHeight = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		tableRow.setLayoutParams(fullWidthHeight);
		return tableRow;
	}

	/**
	 * Add data values to a single table row.
	 *
	 * @param layout TableRow container for data values.
	 * @param data   String containing column data, one value per column.
	 *               Columns are separated by a delimiter.
	 */
	private void addDataValuesToTableRow(final TableRow layout, final String data) {

		// split() takes a regex, and "," matches literally, so a value cannot contain a comma.
		// "a,,b" gives three cells with an empty middle, while trailing empties are dropped, so
		// "a,b,," gives two. Cell counts are not checked against the header.
		final String delimiter = ",";

		final String[] rowData = data.split(delimiter);
		for (final String rowDatum : rowData) {
			layout.addView(createRowDataView(rowDatum));
		}
	}

	/**
	 * Creates header text view with correct settings.
	 *
	 * @param text Value to be displayed in table column.
	 *
	 * @return A view containing column name.
	 */
	private TextView createHeaderDataView(final String text) {

		// The header reuses the row styling, then sets larger text. setBackgroundColor replaces
		// the box drawable with plain grey.
		final TextView displayText = createRowDataView(text);

		final float textSize = 22;
		displayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

		displayText.setBackgroundColor(Color.LTGRAY);

		return displayText;
	}

	/**
	 * Creates text view with correct settings.
	 *
	 * @param text Value to be displayed in table column.
	 *
	 * @return A view containing the value.
	 */
	private TextView createRowDataView(final String text) {

		final TextView displayText = new TextView(getContext());
		displayText.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// getDimension returns pixels as a float, and the cast truncates, for example 4.5 becomes
		// 4.
		final int rowTableMargin = (int)getResources().getDimension(R.dimen.margin_stringArray_tableRow);
		displayText.setPadding(rowTableMargin, rowTableMargin, rowTableMargin, rowTableMargin);
		displayText.setGravity(Gravity.CENTER);
		displayText.setBackgroundResource(R.drawable.box);
		final float textSize = 20;
		displayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		displayText.setTextColor(Color.BLACK);
		displayText.setText(text);

		return displayText;
	}

}
