/*
 * Builds an upload file by running UploadFileCreator.constructUploadFile in doInBackground. When
 * the task is not in background mode, a progress dialog is shown before and dismissed after. It
 * then reads the size of the named file in the app's files directory and passes it to the
 * listener, unless the user canceled the dialog.
 */
package com.peltevio.inventorycloud.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;

import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.listener.UploadFileWriteCompleteListener;
import com.peltevio.inventorycloud.model.UploadData;

import java.io.File;

public class UploadFileCreatorTask extends  AsyncTask<Void, Void, Void> {

	private Context context;
	private UploadData uploadData;
	private ProgressDialog pDialog;
	private UploadFileWriteCompleteListener uploadFileWriteCompleteListener;
	/**
	 * When true, no dialog is created, so canceled can never become true.
	 */
	private boolean background;
	private long fileSize;
	private String fileName;
	/**
	 * Set only by the dialog's cancel listener. It stops the completion callback, not the file
	 * construction.
	 */
	private boolean canceled;

	public UploadFileCreatorTask(Context context, UploadData uploadData,
			UploadFileWriteCompleteListener uploadFileWriteCompleteListener,
			boolean background, String fileName) {
		this.context = context;
		this.uploadData = uploadData;
		this.uploadFileWriteCompleteListener = uploadFileWriteCompleteListener;
		this.background = background;
		this.fileName = fileName;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();

		if (!background) {
			pDialog = new ProgressDialog(context);
			// Touching outside no longer cancels, but the back key still can, since the dialog
			// stays cancelable.
			pDialog.setCanceledOnTouchOutside(false);
			pDialog.setOnCancelListener(new OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					canceled = true;
				}
			});
			showProgress();
		}
	}

	@Override
	public Void doInBackground(Void... params) {
		// The same fileName is used in onPostExecute to find the result under getFilesDir.
		UploadFileCreator uploadCreator = new UploadFileCreator(context, uploadData, fileName);
		uploadCreator.constructUploadFile();
		return null;
	}

	@Override
	public void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (!background) {
			dismissProgress();
		}

		if (!canceled) {
			File file = new File(context.getFilesDir().getAbsolutePath(),
					fileName);
			// File.length returns 0 when the file does not exist, so a failed construction reports
			// size 0.
			fileSize = file.length();
			if (uploadFileWriteCompleteListener != null) {
				uploadFileWriteCompleteListener.fileWriteCompleted(fileSize);
			}
		}
	}

	private void showProgress() {
		// onPreExecute has already created the dialog, so this branch matters only if showProgress
		// is reached without it.
		if (pDialog == null) {
			pDialog = new ProgressDialog(context);
		}
		if (pDialog != null && !pDialog.isShowing()) {
			pDialog.setMessage("Creating upload file");
			pDialog.show();
		}
	}

	private void dismissProgress() {
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.dismiss();
		}
	}

}
