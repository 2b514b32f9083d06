/*
 * Wraps an AlertDialog in a retained DialogFragment whose buttons, item list or input field are
 * chosen by one of the TYPE_ constants. The factories set fields directly instead of using
 * arguments, and onSaveInstanceState and onCreate copy those fields through a Bundle so the dialog
 * can be rebuilt. onCreateDialog builds the dialog from the fields. Every button or item click
 * goes to onClick, which sends list clicks to a supplied listener and all other clicks to a
 * DialogActionHandler tagged with the dialog id. Extra dismiss and cancel listeners run before the
 * superclass handling.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

public class AlertDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

	private static final String TAG = AlertDialogFragment.class.getSimpleName();
	
	/**
	 * TYPE_NO_ACTION matches no case in onCreateDialog's switch, so that dialog gets only a title
	 * and a message.
	 */
	public static final int TYPE_NO_ACTION = 1;
	public static final int TYPE_OK = 2;
	public static final int TYPE_OK_CANCEL = 3;
	public static final int TYPE_OK_CANCEL_NEUTRAL = 4;
	public static final int TYPE_SINGLE_CHOICE = 5;
	public static final int TYPE_INPUT_EDIT_TEXT = 6;
	public static final int TYPE_LIST = 7;
	
	/**
	 * These keys are used only by onSaveInstanceState and onCreate.
	 */
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_MESSAGE = "message";
	public static final String EXTRA_TYPE = "type";
	public static final String EXTRA_ICON_RES_ID = "com.peltevio.inventorycloud.fragment.extraIconResID";
	public static final String EXTRA_POSITIVE_BTN_TEXT = "com.peltevio.inventorycloud.fragment.extraPositiveBtnText";
	public static final String EXTRA_NEGATIVE_BTN_TEXT = "com.peltevio.inventorycloud.fragment.extraNegativeBtnText";
	public static final String EXTRA_NEUTRAL_BTN_TEXT = "com.peltevio.inventorycloud.fragment.extraNeutralBtnText";
	public static final String EXTRA_ID = "com.peltevio.inventorycloud.fragment.extraId";
	public static final String EXTRA_CHOICES = "com.peltevio.inventorycloud.fragment.extraChoices";
	public static final String EXTRA_CHECKED_ITEM = "com.peltevio.inventorycloud.fragment.extraCheckedItem";
	
	private AlertDialog.Builder dialogBuilder;
	private String title;
	private String message;
	private int type;
	/**
	 * -1 means no icon, and onCreateDialog skips setIcon in that case.
	 */
	private int iconResId = -1;
	private String positiveBtnText;
	private String negativeBtnText;
	private String neutralBtnText;
	private String id;
	private EditText inputField;
	/**
	 * Package-private; onAttach replaces it whenever the host activity implements the interface,
	 * overriding an earlier setDialogActionHandler call.
	 */
	DialogActionHandler dialogActionHandler;
	
	private DialogInterface.OnDismissListener dismissListener;
	private DialogInterface.OnCancelListener cancelListener;
	private DialogInterface.OnClickListener dialogClickListener;
	
	/**
	 * Used only by the list and single-choice types, where checkedItem is the preselected index.
	 */
	String[] choices;
	int checkedItem;
	
	public static AlertDialogFragment newInstance(String id, String message, int type) {
		// Passes a null title, which onCreateDialog later replaces with the error title string.
		return newInstance(id, null, message, type);
	}
	
	public static AlertDialogFragment newInstance(String id, String title, String message, int type) {
		AlertDialogFragment newFragment = new AlertDialogFragment();
		newFragment.id = id;
		newFragment.title = title;
		newFragment.type = type;
		newFragment.message = message;
		// Retained so the directly set fields, which the Bundle does not cover, survive
		// configuration changes.
		newFragment.setRetainInstance(true);
		
		return newFragment;
	}
	
	/**
	 * A list dialog: onClick gives item clicks to dialogClickListener, if one is set, and then
	 * dismisses.
	 */
	public static AlertDialogFragment newInstance(String id, String title, String[] choices, int checkedItem, DialogInterface.OnClickListener dialogClickListener) {
		// creates a list dialog
		AlertDialogFragment newFragment = new AlertDialogFragment();
		newFragment.id = id;
		newFragment.title = title;
		newFragment.type = TYPE_LIST;
		newFragment.dialogClickListener = dialogClickListener;
		newFragment.choices = choices;
		newFragment.checkedItem = checkedItem;
		
		newFragment.setRetainInstance(true);
		return newFragment;
	}
	
	/**
	 * A single-choice dialog: clicks go to handleChoice with the tapped index.
	 */
	public static AlertDialogFragment newInstance(String id, String title, String[] choices, int checkedItem) {
		AlertDialogFragment newFragment = new AlertDialogFragment();
		newFragment.id = id;
		newFragment.title = title;
		newFragment.type = TYPE_SINGLE_CHOICE;
		newFragment.choices = choices;
		newFragment.checkedItem = checkedItem;
		
		newFragment.setRetainInstance(true);
		return newFragment;
	}
	
	@Override
	public void show(FragmentManager fragmentManager, String tag) {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// No back-stack entry is added here.
		ft.add(this, tag);
		// Committing with state loss allowed means showing the dialog after the host has saved its
		// state does not throw, but the dialog may not be restored later.
		ft.commitAllowingStateLoss();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Picks up the host activity as handler automatically, so callers only need
		// setDialogActionHandler for other handlers.
		if (activity instanceof DialogActionHandler) {
			dialogActionHandler = (DialogActionHandler) activity;
		}
	}
	
    @Override
	public void onDestroyView() {
		// For a retained instance, the dismiss listener is cleared before teardown so that
		// dismissing the old dialog on a configuration change does not run the dismiss handling.
		if (getDialog() != null && getRetainInstance()) {
			getDialog().setOnDismissListener(null);
		}
		super.onDestroyView();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger.d(TAG,"onCreateDialog()" + type);

		dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
		if (iconResId != -1) {
			dialogBuilder.setIcon(iconResId);
		}
        // A literal two-character backslash-n in the text becomes a real line break, so "A\\nB" is
        // shown on two lines; the field is overwritten, so the converted text is what gets saved.
        if (!TextUtils.isEmpty(message))
        {
        	//Emulate '\n' 
        	message = message.replace("\\n", "\n");
        }
		// A null or empty title falls back to the error title, and the field keeps that value for
		// later saves.
		if (TextUtils.isEmpty(title)) {
			title = Utils.getString(getActivity(), "MOBILEINVENTORY_PPC_ERROR_TITLE");
		}

        dialogBuilder
            .setTitle(title)
            .setMessage(message);
        
        // create the dialog by type
        switch (type) {
        // The builder is handed this object as the listener, so item taps arrive in onClick with
        // the item index as which.
        case TYPE_LIST:
            dialogBuilder.setItems(choices, this);
        	break;
        case TYPE_OK_CANCEL:
        	setPositiveButton(dialogBuilder);
        	setNegativeButton(dialogBuilder);
        	break;
        case TYPE_OK:
        	setPositiveButton(dialogBuilder);
        	break;
        case TYPE_SINGLE_CHOICE:
        	// Single-choice taps do not close the dialog; the handler gets the dialog so it can
        	// dismiss it.
        	dialogBuilder.setSingleChoiceItems(choices, checkedItem, this);
        	break;
        case TYPE_OK_CANCEL_NEUTRAL:
        	onCreateDialogTypeOkAndCancelNeutral();
        	break;
        case TYPE_INPUT_EDIT_TEXT:
        	onCreateDialogTypeInputEdit();
        	break;
        }
        
        AlertDialog dialog = dialogBuilder.create();
        // Asks for the soft keyboard to be shown on every dialog type, not only the input type.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				Logger.v(TAG, "onDismiss()");
				// Dismissing the dialog pops the fragment manager's back stack; this is the
				// listener that onDestroyView clears for retained instances.
				getFragmentManager().popBackStack();
			}
		});
        
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				Logger.v(TAG, "onCancel()");
			}
		});
        
        return dialog;
	}

	private void onCreateDialogTypeOkAndCancelNeutral() {
		setPositiveButton(dialogBuilder);	        	
    	setNegativeButton(dialogBuilder);
    	setNeutralButton(dialogBuilder);	
	}

	private void onCreateDialogTypeInputEdit() {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// The layout holds only the entry field; title and buttons come from the builder.
		View dialogView = inflater.inflate(R.layout.input_dialog, null); // just the entry field
		inputField = (EditText) dialogView.findViewById(R.id.input_dialog_value_edittext);
		dialogBuilder.setView(dialogView);
		setPositiveButton(dialogBuilder);	        	
		setNegativeButton(dialogBuilder);
	}

	public void setPositiveButtonText(String text) {
		positiveBtnText = text;
	}

	public void setNegativeButtonText(String text) {
		negativeBtnText = text;
	}
	
	public void setNeutralButtonText(String text) {
		neutralBtnText = text;
	}

	public void setIconResId(int iconResId) {
		this.iconResId = iconResId;
	}

	/**
	 * Sets the positive button. If the button text has not been set, a default text is set.
	 * 
	 * @param dialogBuilder dialog builder
	 */
	protected void setPositiveButton(AlertDialog.Builder dialogBuilder) {
		// The default label is stored in the field, so it is saved and reused by later rebuilds.
		if (positiveBtnText == null) {
			positiveBtnText = Utils.getString(getActivity(), "OK_BUTTON");
		}
		dialogBuilder.setPositiveButton(positiveBtnText, this);
	}

	/**
	 * Sets the negative button. If the button text has not been set, a default text is set.
	 * 
	 * @param dialogBuilder dialog builder
	 */
	protected void setNegativeButton(AlertDialog.Builder dialogBuilder) {
		if (negativeBtnText == null) {
			negativeBtnText = Utils.getString(getActivity(), "CANCEL_BUTTON");
		}
		dialogBuilder.setNegativeButton(negativeBtnText, this);
	}
	 
	protected void setNeutralButton(AlertDialog.Builder dialogBuilder) {
		// Unlike the positive and negative buttons, the neutral button gets no default label.
		dialogBuilder.setNeutralButton(neutralBtnText, this);
	}

	public void setDialogActionHandler(DialogActionHandler dialogActionHandler) {
		this.dialogActionHandler = dialogActionHandler;
	}
	
	public void setDialogCancelListener(DialogInterface.OnCancelListener listener) {
		cancelListener = listener;
	}
	
	public void setDialogDismissListener(DialogInterface.OnDismissListener listener) {
		dismissListener = listener;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		// The caller's listener runs before DialogFragment's own dismiss handling.
		if (dismissListener != null) {
			dismissListener.onDismiss(dialog);
		}
		super.onDismiss(dialog);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (cancelListener != null) {
			cancelListener.onCancel(dialog);
		}
		super.onCancel(dialog);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// List clicks bypass dialogActionHandler completely and always dismiss, even when no
		// listener is set.
		if (type == TYPE_LIST) {
			if (dialogClickListener != null) {
				dialogClickListener.onClick(dialog, which);
			}
			dismiss();
		}
		else if (dialogActionHandler == null) {
			// Without a handler, clicks on the other types are only logged and then dropped.
			Logger.w(TAG, "dialogActionHandler is null");
		} else {
			if (type == TYPE_SINGLE_CHOICE) {
				dialogActionHandler.handleChoice(id, which, dialog);
			}
			else if (type == TYPE_INPUT_EDIT_TEXT) {
				// The input type passes along the field's current text; any other button value is
				// ignored.
				switch (which) {
				case DialogInterface.BUTTON_NEGATIVE:
					dialogActionHandler.handleInputNegativeAction(id, inputField.getText().toString(), dialog);
					break;
				case DialogInterface.BUTTON_POSITIVE:
					dialogActionHandler.handleInputPositiveAction(id, inputField.getText().toString(), dialog);
				}
			}
			else
			{
			// handle the buttons
			switch (which) {
				case DialogInterface.BUTTON_NEGATIVE:
					dialogActionHandler.handleNegativeAction(id, dialog);
					break;
				case DialogInterface.BUTTON_POSITIVE:
					dialogActionHandler.handlePositiveAction(id, dialog);
					break;
				case DialogInterface.BUTTON_NEUTRAL:
					dialogActionHandler.handleNeutralAction(id, dialog);
					break;
				// Reached for any other which value, including item indexes, which are 0 or
				// greater.
				default:
					Logger.w(TAG, "Unknown action button [" + which + "]");
					break;
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the fields only when saved state exists; a retained instance already holds
		// them.
		if (savedInstanceState != null) {
			title = savedInstanceState.getString(EXTRA_TITLE);
			message = savedInstanceState.getString(EXTRA_MESSAGE);
			type = savedInstanceState.getInt(EXTRA_TYPE);
			// The icon id is always saved, so a -1 default comes back as -1.
			iconResId = savedInstanceState.getInt(EXTRA_ICON_RES_ID);
			positiveBtnText = savedInstanceState.getString(EXTRA_POSITIVE_BTN_TEXT);
			negativeBtnText = savedInstanceState.getString(EXTRA_NEGATIVE_BTN_TEXT);
			neutralBtnText = savedInstanceState.getString(EXTRA_NEUTRAL_BTN_TEXT);
			id = savedInstanceState.getString(EXTRA_ID);
			// Choices are stored as a string array, so each choice comes back whole.
			String[] savedChoices = savedInstanceState.getStringArray(EXTRA_CHOICES);
			// A missing choices entry leaves the current array in place instead of clearing it.
			if (savedChoices != null)
				choices = savedChoices;
			checkedItem = savedInstanceState.getInt(EXTRA_CHECKED_ITEM);
		}
	}

	@Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_TITLE, title);
        outState.putString(EXTRA_MESSAGE, message);
        outState.putInt(EXTRA_TYPE, type);
        outState.putInt(EXTRA_ICON_RES_ID, iconResId);
        outState.putString(EXTRA_POSITIVE_BTN_TEXT, positiveBtnText);
        outState.putString(EXTRA_NEGATIVE_BTN_TEXT, negativeBtnText);
        outState.putString(EXTRA_NEUTRAL_BTN_TEXT, neutralBtnText);
        outState.putString(EXTRA_ID, id);
        // Choices are written only when present, which matches the null check in onCreate.
        if (choices != null)
        	outState.putStringArray(EXTRA_CHOICES, choices);
        outState.putInt(EXTRA_CHECKED_ITEM, checkedItem);
        
    }

	/**
	 * Each callback receives the id given to newInstance, so one handler can tell several dialogs
	 * apart.
	 */
	public interface DialogActionHandler {
		void handlePositiveAction(String callId, DialogInterface dialog);
		void handleNegativeAction(String callId, DialogInterface dialog);
		void handleNeutralAction(String id, DialogInterface dialog);
		void handleChoice(String id, int which, DialogInterface dialog);
		void handleInputPositiveAction(String id, String input, DialogInterface dialog);
		void handleInputNegativeAction(String id, String input, DialogInterface dialog); 
	}
}
