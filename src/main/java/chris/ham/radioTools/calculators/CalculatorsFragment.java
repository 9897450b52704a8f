/*
 * Fills a list with the values of Calculators and starts the activity class of the tapped value. A
 * row's position is the index into Calculators.values(), which both the adapter and the click
 * handler use, so the list follows the enum's declaration order.
 */
package chris.ham.radioTools.calculators;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import chris.ham.radiotools.databinding.CalculatorListItemBinding;
import chris.ham.radiotools.databinding.CalculatorsLayoutBinding;

/**
 * Lists every calculator; tapping one starts its activity.
 */
public class CalculatorsFragment extends Fragment implements AdapterView.OnItemClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CalculatorsLayoutBinding binding = CalculatorsLayoutBinding.inflate(inflater, container, false);
        binding.calculatorsListView.setAdapter(new CalculatorAdapter(getActivity()));
        binding.calculatorsListView.setOnItemClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same order as the adapter's items, because both come from Calculators.values().
        Calculators calculator = Calculators.values()[position];
        startActivity(new Intent(getActivity(), calculator.getCalculatorClass()));
    }

    private static class CalculatorAdapter extends ArrayAdapter<Calculators> {

        CalculatorAdapter(Context context) {
            // The layout resource is 0 because getView inflates its own binding and never uses
            // ArrayAdapter's default view.
            super(context, 0, Calculators.values());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound instead of inflated again.
            CalculatorListItemBinding item = convertView == null
                    ? CalculatorListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                    : CalculatorListItemBinding.bind(convertView);
            Calculators calculator = getItem(position);
            // An icon of -1 means no icon; the drawable is cleared because a recycled row may
            // still show the previous calculator's icon.
            if (calculator.getIcon() == -1) {
                item.imageViewCalculatorIcon.setImageDrawable(null);
            } else {
                item.imageViewCalculatorIcon.setImageResource(calculator.getIcon());
            }
            item.textViewCalculatorTitle.setText(calculator.getTitle());
            return item.getRoot();
        }
    }
}
