/*
 * Queues database requests from any caller and answers them one at a time on a single background
 * thread. Each result goes to the listener on the UI thread of the Activity passed as context.
 * execute adds a request under the queue's monitor and wakes the worker, which waits on that same
 * monitor while the queue is empty. Each request runs either as a raw SQL string or as a
 * SelectQuery, and the reply carries the request's identifier. cancel interrupts the worker, which
 * exits after its current pass.
 */
package com.peltevio.inventorycloud.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.peltevio.inventorycloud.callback.DBFetchCompleteListener;
import com.peltevio.inventorycloud.request.DatabaseRequest;
import com.peltevio.inventorycloud.response.DatabaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * DBFetcher
 * 
 * Runs queued database requests on a background thread and reports the
 * results back to the listener on the UI thread.
 */
public class DBFetcher {
	private static final String TAG = "DBFetcher";
	/**
	 * Its inner queue is also the lock and the wait/notify monitor shared by execute and the
	 * worker thread.
	 */
	private SearchQueue searchQueue = new SearchQueue();
	/**
	 * Created once per DBFetcher, and a Thread can start only once, so after this one ends execute
	 * only enqueues.
	 */
	private DBFetcherThread dbFetcherThread = new DBFetcherThread();
	private DBFetchCompleteListener fetchCompleteListener;
	private Context context;
	private DBHelper dbHelper = new DBHelper();
	
	public DBFetcher(Context context, DBFetchCompleteListener fetchCompleteListener) {
		this.context = context;
		this.fetchCompleteListener = fetchCompleteListener;
		dbFetcherThread.setPriority(Thread.MAX_PRIORITY);
	}
	
	/**
	 * Adds a request to the queue and starts the fetcher thread if needed.
	 * 
	 * @param databaseRequest
	 */
	public void execute(DatabaseRequest databaseRequest) {
		synchronized (searchQueue.lookupSearchQueue) {
			searchQueue.lookupSearchQueue.add(databaseRequest);
			searchQueue.lookupSearchQueue.notifyAll();			
		}
		// Only a never-started thread is started here; later calls rely on notifyAll to wake the
		// waiting worker.
		if (dbFetcherThread.getState() == Thread.State.NEW) {
			dbFetcherThread.start();
		}
	}
	
	/**
	 * Interrupts the fetcher thread.
	 */
	public void cancel() {
		// If the worker is waiting, its catch restores the interrupt flag and the loop condition
		// then ends the thread; if it is mid-request, that request still completes and is
		// delivered first.
		dbFetcherThread.interrupt();
	}
	
	/**
	 * This is the queue of all database requests to run
	 * 
	 */
	private class SearchQueue {
		private Queue<DatabaseRequest> lookupSearchQueue = new LinkedBlockingQueue<DatabaseRequest>();
		
		/**
		 * Removes every queued request equal to tagData: the index advances only when no copy
		 * remains, so all duplicates are dropped.
		 */
		public void clean(DatabaseRequest tagData) {
			int i = 0;
			while (i < lookupSearchQueue.size()) {
				if (lookupSearchQueue.contains(tagData)) {
					lookupSearchQueue.remove(tagData);
					continue;
				}
				i++;
			}
		}
		
		public void clear() {
			lookupSearchQueue.clear();
		}
		
	}
	
	/**
	 * DBFetcherThread
	 * 
	 * Takes requests from the queue and runs them against the database
	 * 
	 */
	private class DBFetcherThread extends Thread {
		@Override
		public void run() {
			do {				
				Logger.d(TAG, "DBFetcherThread running");
				
				// The wait happens once, not in a loop, so the isEmpty check further down guards
				// against waking with nothing queued.
				synchronized (searchQueue.lookupSearchQueue) {
					if (searchQueue.lookupSearchQueue.isEmpty()) {
						try {
							searchQueue.lookupSearchQueue.wait();
						} catch (InterruptedException e) {
							Logger.d(TAG, "Ignore - wait interrupt for photosQueue");
							Thread.currentThread().interrupt();
						}
					}
				}
				
				if (!searchQueue.lookupSearchQueue.isEmpty()) {
					DatabaseRequest request = null;
					synchronized (searchQueue.lookupSearchQueue) {
						request = searchQueue.lookupSearchQueue.poll();
					}
					
					List<HashMap<String, Object>> recordList = new ArrayList<HashMap<String, Object>>();
					// Raw rows are read column by column as strings keyed by column name.
					if (!TextUtils.isEmpty(request.getRawQuery())) {
						Cursor cursor = dbHelper.executeRawQuery(request.getRawQuery(), null);
						List<HashMap<String, Object>> tempRecords = new ArrayList<HashMap<String, Object>>();
						while (cursor.moveToNext()) {
							HashMap<String, Object> record = new HashMap<String, Object>();
							for (int i = 0; i < cursor.getColumnCount(); i++) {
								record.put(cursor.getColumnName(i), cursor.getString(i));
							}
							
							// records flagged with "1" come first
							if ("1".equals(record.get("1"))) {
								// Rows whose column named "1" holds "1" keep cursor order ahead of
								// the rest; rows A("0"), B("1"), C("1") come out as B, C, A.
								recordList.add(record);
							} else {
								tempRecords.add(record);
							}
						}
						cursor.close();
						recordList.addAll(tempRecords);
					} else {
						// getQuery must return a SelectQuery here, or the cast throws.
						recordList = dbHelper.selectRecords((SelectQuery) request.getQuery());
					}
					final DatabaseResponse databaseResponse = new DatabaseResponse();
					databaseResponse.setIdentifier(request.getIdentifier());
					databaseResponse.setRecords(recordList);
					// The context must be an Activity; the callback is posted to its UI thread
					// rather than run on this thread.
					if (fetchCompleteListener != null) {						
						((Activity) context).runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								fetchCompleteListener.onDbFetchComplete(databaseResponse);
								
							}
						});
					}
				}
			} while (!Thread.interrupted());
		}
	}
	
}
