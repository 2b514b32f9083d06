/*
 * Turns a pin-style text field into a search box with a category drop-down. An arrow drawable sits
 * at the right end of the EditText, and lifting a touch over that arrow opens a popup list of the
 * categories loaded from the search_types string array. The popup is built on the first such tap
 * and reused afterwards. Picking a row stores its zero-based position and redraws the list so that
 * row is highlighted, which also sets the field label to its text. It then reports the choice to
 * an optional listener and closes the popup shortly after. hideSpinner clears the categories and
 * the arrow, which turns the drop-down off until setSearchCategoryList loads them again.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.model.ItemSearchByField;

public class EditTextSpinnerView extends EditTextPinView {
    private static final String TAG = EditTextSpinnerView.class.getSimpleName();
    /**
     * Null until the first tap on the arrow, and reset to null by hideSpinner so the next opening
     * rebuilds it.
     */
    private PopupWindow popupWindow;
    private String[] searchCategory;
    /**
     * Zero-based position in searchCategory, compared against adapter positions to choose the
     * highlighted row.
     */
    private int selectedSearchCategoryId = 0;
    private EditTextSpinnerListener editTextSpinnerListener;
    private ArrayAdapter<String> searchCategoryAdapter;

    public EditTextSpinnerView(Context context) {
        super(context);
        // Subtracting one turns the enum's value into the zero-based list position used by the
        // adapter; the other constructor does the same before init.
        this.selectedSearchCategoryId = ItemSearchByField.ItemNumber.getValue() - 1;
        init();
    }

    public EditTextSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.selectedSearchCategoryId = ItemSearchByField.ItemNumber.getValue() - 1;
        init();
    }

    private void init() {
        setSearchCategoryList();
        getEditText().setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // With no categories (after hideSpinner) the arrow has been removed, so
                    // touches fall through to normal editing.
                    if (searchCategory != null && searchCategory.length != 0) {
                        // Touch landed on the right-hand (drop-down) compound drawable
                        if (event.getX() >= (getEditText().getWidth() - getEditText().getCompoundDrawables()[2].getBounds().width())) {
                            if (popupWindow == null) popupWindow();
                            popupWindow.showAsDropDown(v);
                            // Returning true consumes the release so the EditText's own handling
                            // of it is skipped; every other event returns false and reaches the
                            // EditText as usual.
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    public void popupWindow() {

        popupWindow = new PopupWindow(getContext());
        ListView listView = new ListView(getContext());

        // Without categories the PopupWindow is created but left unconfigured, with no content
        // view.
        if (searchCategory != null && searchCategory.length != 0) {
            searchCategoryAdapter = searchCategoryAdapter(searchCategory);
            listView.setAdapter(searchCategoryAdapter);
            listView.setOnItemClickListener(new DropdownOnItemClickListener());
            popupWindow.setFocusable(true);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setElevation(20);

            Drawable drawable = getResources().getDrawable(R.color.white, null);
            popupWindow.setBackgroundDrawable(drawable);

            popupWindow.setContentView(listView);
        }
    }

    private ArrayAdapter<String> searchCategoryAdapter(final String[] countries) {


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_row, countries) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {

                // Each row is a new TextView rather than a recycled convertView; its tag carries
                // the row position, which the click listener parses back into the selected id.
                String countryName = Utils.getString(getContext(), getItem(position));

                TextView textView = new TextView(getContext());
                textView.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setText(countryName);
                textView.setTag(Integer.valueOf(position));
                textView.setTextSize(16.0f);
                textView.setPadding(10, 20, 10, 20);

                // Rendering the selected row also pushes its text into the field label, so
                // notifyDataSetChanged after a pick updates the label too.
                if (selectedSearchCategoryId == position) {
                    textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.drawer_bg_active));
                    textView.setTextColor(Color.WHITE);
                    setFieldLabel(countryName);
                } else {
                    textView.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(Color.BLACK);
                }

                return textView;
            }
        };
        return adapter;
    }

    public void setSearchCategoryList() {
        searchCategory = getResources().getStringArray(R.array.search_types);
        showSpinner();
    }

    public void showSpinner() {
        getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_drop_down), null);
    }

    public void hideSpinner() {
        searchCategory = null;
        getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Dropping the popup forces a rebuild with a fresh adapter the next time categories are
        // loaded and the arrow is tapped.
        popupWindow = null;
    }

    public void setEditTextSpinnerListener(EditTextSpinnerListener editTextSpinnerListener) {
        this.editTextSpinnerListener = editTextSpinnerListener;
    }

    public int getSearchCategoryId() {
        return selectedSearchCategoryId;
    }

    public void setItemCategoryLabelAndId(){
        selectedSearchCategoryId = ItemSearchByField.ItemNumber.getValue() - 1;
        // Reads the first loaded category, so the list must be present and not cleared by
        // hideSpinner.
        setFieldLabel(Utils.getString(getContext(), searchCategory[0]));
    }

    public interface EditTextSpinnerListener {
        /**
         * tag is the chosen zero-based position; fieldLabel is the text shown on that row.
         */
        public void onSpinnerItemClick(int tag, String fieldLabel);
    }

    public class DropdownOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

            TextView textView = (TextView) view;
            // The tag set in getView is the row position as an Integer, so its string form parses
            // back to that position.
            String tag = textView.getTag().toString();

            if (TextUtils.isEmpty(tag) == false) {
                selectedSearchCategoryId = Utils.stringToInt(tag);
                // Redraws the rows so the highlight moves and getView sets the new label.
                searchCategoryAdapter.notifyDataSetChanged();
                if (editTextSpinnerListener != null) {
                    editTextSpinnerListener.onSpinnerItemClick(selectedSearchCategoryId, textView.getText().toString());
                }
            }

            // Dismissal runs 300 ms later through this view's message queue rather than inside the
            // click callback.
            postDelayed(() -> popupWindow.dismiss(), 300);
        }
    }
}
