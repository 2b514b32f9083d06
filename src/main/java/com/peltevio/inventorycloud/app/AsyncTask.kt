/*
 * Runs work through coroutines in the AsyncTask style: onPreExecute on the main thread,
 * doInBackground on a background dispatcher, then onPostExecute or onCancelled back on the main
 * thread. Status goes from PENDING to RUNNING to FINISHED, so each instance runs once. cancel and
 * publishProgress share the isCancelled flag with that flow.
 */
package com.peltevio.inventorycloud.app

import android.util.Log
import com.peltevio.inventorycloud.util.APIStatus
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AsyncTask<Params, Progress, Result> {
    var status: APIStatus.Status = APIStatus.Status.PENDING
    protected var isCancelled: Boolean = false
    private var job: Job? = null
    private var preJob: Job? = null

    open fun onPreExecute() {}

    abstract fun doInBackground(vararg params: Params): Result

    open fun onPostExecute(result: Result?) {}

    open fun onProgressUpdate(vararg values: Progress) {}

    open fun onCancelled() {}

    fun execute(vararg params: Params) {
        execute(Dispatchers.Default, *params)
    }

    private fun execute(dispatcher: CoroutineDispatcher, vararg params: Params) {
        // Only a PENDING task may start; a call while running or after finishing throws
        // IllegalStateException.
        when (status) {
            APIStatus.Status.RUNNING ->
                throw IllegalStateException("Cannot execute task:" + " the task is already running.")
            APIStatus.Status.FINISHED ->
                throw IllegalStateException("Cannot execute task:" + " the task has already been executed "
                        + "(a task can be executed only once)")
            else -> {}
        }

        status = APIStatus.Status.RUNNING
        var result: Result? = null
        GlobalScope.launch(Dispatchers.Main) {
            preJob = launch(Dispatchers.Main) {
                onPreExecute()
                job = async (dispatcher){
                    result = doInBackground(*params)
                    status = APIStatus.Status.FINISHED
                }
            }
            // The async job is a child of preJob, so joining preJob waits for doInBackground as
            // well as onPreExecute.
            preJob!!.join()
            withContext(Dispatchers.Main) {
                Log.d("Alpha","after do in back "+status.name+"--"+isCancelled)
                // The isCancelled flag, not the job state, picks the callback, so a cancel that
                // declined to interrupt still ends in onCancelled once the work completes.
                if (!isCancelled) {
                    onPostExecute(result)
                } else {
                    onCancelled()
                }
            }
        }
    }

    fun cancel(mayInterruptIfRunning: Boolean) {
        if(preJob == null && job == null)
            return
        isCancelled = true
        status = APIStatus.Status.FINISHED
        GlobalScope.launch(Dispatchers.Main) {
            // Without interruption the coroutines keep running while either job is active, but the
            // flag set above still changes the final callback.
            if (!mayInterruptIfRunning) {
                if(preJob!!.isActive)
                    return@launch
                if(job!!.isActive)
                    return@launch
            }
            Log.d("Alpha","after cancel "+status.name+"--"+isCancelled)
            preJob!!.cancel(CancellationException("Pre-execution task cancelled"))
            job!!.cancel(CancellationException("Task cancelled"))
        }

    }

    fun publishProgress(vararg progress: Progress) {
        GlobalScope.launch(Dispatchers.Main) {
            // The check runs when the posted block executes, so an update queued before a cancel
            // is dropped if the cancel lands first.
            if (!isCancelled) {
                onProgressUpdate(*progress)
            }
        }
    }

    fun executeOnExecutor(vararg params: Params) {
        // The dispatcher is created lazily and kept in the companion, so all tasks started this
        // way share one thread and run their background work one at a time.
        if (threadPoolExecutor == null) {
            // Use a single thread executor here
            val singleThreadExecutor = Executors.newSingleThreadExecutor()
            threadPoolExecutor = singleThreadExecutor.asCoroutineDispatcher()
        }
        execute(threadPoolExecutor!!, *params)
    }

    companion object {
        private var threadPoolExecutor: CoroutineDispatcher? = null
    }
}
