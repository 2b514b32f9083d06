/*
 * Turns an ApiException into a WaspError, starting from the exception's status code and message
 * and then reading the response body as JSON. getErrorResponse expects an object with a Messages
 * array and uses only its first entry. When the body is not such an object, it falls back to
 * getErrorArrayResponse, which treats the body as a top-level array and collects every entry.
 */
package com.peltevio.inventorycloud.util;

import android.text.TextUtils;

import com.peltevio.inventorycloud.model.WaspError;

import io.swagger.client.ApiException;
import io.swagger.client.model.WtResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {	
	
	private final static String ERROR_MESSAGES = "Messages";
	private final static String RESULT_MESSAGE = "Message";
	private final static String RESULT_CODE = "ResultCode";
	private final static String RESULT_FIELD_NAME = "FieldName";
	
	public static WaspError getErrorResponse(ApiException exception) {
		WaspError errorResponse = new WaspError();
		String responseBody = exception.getResponseBody();
		errorResponse.setStatusCode(exception.getCode());
		errorResponse.setErrorMessage(exception.getMessage());
		// An empty or null body leaves only the exception's code and message.
		if (TextUtils.isEmpty(responseBody)) {
			return errorResponse;
		} else {
			try {
				JSONObject errorObject = new JSONObject(responseBody);
				if (errorObject.has(ERROR_MESSAGES)) {
					JSONArray jsonErrorMessages = errorObject.getJSONArray(ERROR_MESSAGES); 
					// Only element 0 is read; a Messages value that is not an array makes
					// getJSONArray throw, which also reaches the fallback.
					if(jsonErrorMessages != null && jsonErrorMessages.length() > 0 && jsonErrorMessages.get(0) instanceof JSONObject){
						JSONObject errObject = (JSONObject) jsonErrorMessages.get(0);
						WtResult result = new WtResult();
						if (errObject.has(RESULT_MESSAGE)) {
							result.setMessage(errObject.getString(RESULT_MESSAGE));
							errorResponse.setErrorMessage(errObject.getString(RESULT_MESSAGE));
						}
						if (errObject.has(RESULT_CODE)) {
							errorResponse.setResultCode(errObject.getInt(RESULT_CODE));
						}
						if (errObject.has(RESULT_FIELD_NAME)) {
							result.setFieldName(errObject.getString(RESULT_FIELD_NAME));
						}
						errorResponse.addMessage(result);
					}									
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// A body such as [{"Message":"a"}] fails to parse as an object and is parsed again
				// here as an array.
				return getErrorArrayResponse(exception);
			}
		}
		return errorResponse;
	}
	
	private static WaspError getErrorArrayResponse(ApiException exception) {
		WaspError errorResponse = new WaspError();
		String responseBody = exception.getResponseBody();
		errorResponse.setStatusCode(exception.getCode());
		errorResponse.setErrorMessage(exception.getMessage());
		if (TextUtils.isEmpty(responseBody)) {
			return errorResponse;
		} else {
			try {
				JSONArray errorObject = new JSONArray(responseBody);
				// Each entry's Message overwrites the error message, so the last one wins:
				// [{"Message":"a"},{"Message":"b"}] yields "b" with two messages added. ResultCode
				// is not read on this path.
				for (int j = 0; j < errorObject.length(); j++) {
					if (errorObject.get(j) instanceof JSONObject) {
						JSONObject errObject = (JSONObject) errorObject.get(j);
						WtResult result = new WtResult();
						if (errObject.has(RESULT_MESSAGE)) {
							result.setMessage(errObject.getString(RESULT_MESSAGE));
							errorResponse.setErrorMessage(errObject.getString(RESULT_MESSAGE));
						}
						if (errObject.has(RESULT_FIELD_NAME)) {
							result.setFieldName(errObject.getString(RESULT_FIELD_NAME));
						}
						errorResponse.addMessage(result);
					}
				}
			} catch (JSONException e) {
				// If the body is neither an object nor an array, the result keeps just the
				// exception's code and message.
				e.printStackTrace();
			}
		}
		return errorResponse;
	}
}
