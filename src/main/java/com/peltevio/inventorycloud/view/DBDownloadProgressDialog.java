package com.peltevio.inventorycloud.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.callback.DatabaseCancelListener;

/**
 * Progress of the database download: a percent bar, a message and a Cancel button that hands the
 * cancel to the DatabaseCancelListener, which closes the dialog. Back does not close it.
 */
public class DBDownloadProgressDialog extends Dialog {

    private final ProgressBar progressBar;
    private final TextView progressMessageText;
    private final TextView loadingMessageText;

    /**
     * @param dialogType the only caller, DatabaseDownloader, passes 1; no other type is known.
     */
    public DBDownloadProgressDialog(Context context, final DatabaseCancelListener cancelListener,
                                    int dialogType) {
        super(context, R.style.DownloadDialogTheme);
        setContentView(R.layout.db_progress_dialog);
        setCancelable(false);
        progressBar = findViewById(R.id.loading_dialog_progressbar);
        progressMessageText = findViewById(R.id.loading_dialog_progress_message_text);
        loadingMessageText = findViewById(R.id.loading_dialog_loading_message_text);
        progressBar.setMax(100);
        findViewById(R.id.loading_dialog_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onDatabaseCancel();
            }
        });
    }

    /**
     * @param percent 0 to 100.
     */
    public void setProgress(int percent) {
        progressBar.setProgress(percent);
        progressMessageText.setText(percent + "%");
    }

    public void setLoadingMessage(String message) {
        loadingMessageText.setText(message);
    }
}
