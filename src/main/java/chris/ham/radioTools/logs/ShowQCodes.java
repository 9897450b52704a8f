package chris.ham.radioTools.logs;

import android.os.Bundle;

import chris.ham.radioTools.AppBarActivity;
import chris.ham.radioTools.views.CardView;
import chris.ham.radiotools.R;

/**
 * 
 * <p>
 * This activity displays a list of commonly used Q-codes that are applicable to contact logging.
 *
 */
public class ShowQCodes extends AppBarActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.q_code_layout);
		initializeToolbar(R.string.qCodeCommons);

		populateCardView();
	}

	/**
	 * Adds one card line per entry of the qCodesList array, in array order. An empty array leaves
	 * the card with no lines.
	 */
	private void populateCardView() {
		final String[] qcodesArray = getResources().getStringArray(R.array.qCodesList);
		
		CardView card = findViewById(R.id.cardView);

		for (String code : qcodesArray) {
			card.addLine(code);
		}
	}

}
