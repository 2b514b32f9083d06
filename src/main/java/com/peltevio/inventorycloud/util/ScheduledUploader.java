/*
 * A WorkManager worker. When the AutoUpload preference is on and Utils.checkDataForUpload reports
 * data to send, it starts UploadService with an auto-upload flag. It reports success in every
 * case, so the run is not retried when nothing was started.
 */
package com.peltevio.inventorycloud.util;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.peltevio.inventorycloud.app.UploadService;

public class ScheduledUploader extends Worker {

    private Context context;

    public ScheduledUploader(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        AppPreferences appPreferences = AppPreferences.getInstance();
        // AutoUpload defaults to false, so uploads start only after it has been stored as true.
        if(appPreferences.getBooleanSharedPreference("AutoUpload", false) && Utils.checkDataForUpload()){
            Intent intent = new Intent(context,UploadService.class);
            // Marks the service start as an automatic upload.
            intent.putExtra("AUTO_UPLOAD_RESULT",true);
            context.startService(intent);
        }
        return Result.success();
    }

}
