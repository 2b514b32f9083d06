/*
 * Shows log text in a scrolling TextView built in code. The text is loaded through the task
 * fragment and displayed when a TaskCompletionEvent for the logs_loading task arrives on the
 * app-wide bus. The loading task writes logString, and the completion handler copies it into the
 * view and clears it, so the two share that field. The options menu opens an email screen in
 * FragHolderActivity.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorvidex.logger.LoggerManager;
import com.dorvidex.logger.model.CrashDetail;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.TaskCompletionEvent;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;

/**
 * Fragment showing log content.
 *
 */
public class LogViewerFragment extends BaseFragment {
    /** The tag. */
    private static final String TAG = "LogViewerFragment";
    /** The task id used while loading logs. */
    private static final String TASK_LOGS_LOADING = "logs_loading";
    
    /** The view showing logs. */
    private TextView logText;
    /** The log content. */
    private String logString;
    
    /** The event bus. */
    private EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retain this fragment so that it doesn't get recreated on configuration changes
        setRetainInstance(true);
        setHasOptionsMenu(true);
        // Stays registered for the fragment's whole life; because the instance is retained, a
        // rotation does not register a second subscriber.
        eventBus = new EventBus();
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Each recreated view starts empty, and onActivityCreated then loads the logs again into
        // the new logText.
        ScrollView scrollView = new ScrollView(getActivity());
        logText = new TextView(getActivity());
        scrollView.addView(logText);
        return scrollView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs on each view creation, including after rotation, so the logs are reread for the new
        // TextView.
        loadLogs();
        super.onActivityCreated(savedInstanceState);
    }
    
    /**
     * Reads logs from file in separate thread.
     */
    private void loadLogs() {
    	// Arguments must be present. A CrashDetail under exceptionData selects that crash's logs;
    	// otherwise the stored error_log flag chooses between the error logs and the general logs.
    	CrashDetail exception = (CrashDetail)getArguments().getSerializable("exceptionData");
        if (exception != null) {
           	getTaskFragment().executeTask(new Runnable() {
    			public void run() {
    		        // Only assigns the shared field; the completion subscriber updates the view
    		        // later, not this code.
    		        logString = LoggerManager.readLogs(getActivity(), exception);
    			}
    		}, TASK_LOGS_LOADING, true, true);
        } else {
        	getTaskFragment().executeTask(new Runnable() {
        		public void run() {
        	        boolean isExceptionUploadFailed = AppPreferences.getInstance().getBooleanSharedPreference("error_log", false);
        	        logString = isExceptionUploadFailed? LoggerManager.readErrorLogs(getActivity()) : LoggerManager.readLogs(getActivity());
        		}
        	}, TASK_LOGS_LOADING, true, true);
        }
    }
    
    /**
     * Inflates email menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.email_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    
    /**
     * Called when an item on menu is selected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
        int id = item.getItemId();
        
        if (id == R.id.action_send_mail) {
        	Intent intent = new Intent(getActivity(), FragHolderActivity.class);
    		// Only the fragment id and a localised title are passed; the log text itself is not.
    		intent.putExtra("framentId", 12);
    		intent.putExtra("title", getString("MOBILEINVENTORY_LOG_EMAIL_TITLE"));
    		startActivity(intent);            
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    @Override
    public void clearScreen() {
    }

    @Override
    public Object getFragmentData(Object fragmentId) {
        return null;
    }
    
    /**
     * The Class EventBus.
     */
    private class EventBus {
        
    	/**
    	 * Update logs view on event completion.
    	 *
    	 * @param e the event object
    	 */
        @Subscribe
        public void onTaskCompletionEvent(TaskCompletionEvent e){
            // Completion events for other tasks are ignored, since the bus is shared across the
            // app.
            if (!TASK_LOGS_LOADING.equals(e.taskId)) { return; }
            
            Logger.debug(TAG, "onTaskCompletionEvent()");
            logText.setText(logString);
            // Cleared after display so the text is not held twice; the next load sets it again.
            logString = null;
        }
    }
}
