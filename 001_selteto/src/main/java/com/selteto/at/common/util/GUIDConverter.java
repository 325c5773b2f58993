/*
 * Converts GUID values for an iBATIS type handler: column strings become GUIDs through valueOf,
 * parameters are written as their toString text, and null passes through as null both ways.
 */
package com.selteto.at.common.util;

import com.ibatis.sqlmap.client.extensions.ParameterSetter;
import com.ibatis.sqlmap.client.extensions.ResultGetter;
import com.ibatis.sqlmap.client.extensions.TypeHandlerCallback;

import java.sql.SQLException;

public class GUIDConverter implements TypeHandlerCallback {
	public Object getResult(ResultGetter resultGetter) throws SQLException {
		return valueOf(resultGetter.getString());
	}

	@SuppressWarnings({ "boxing", "nls" })
	public void setParameter(ParameterSetter parameterSetter, Object value)
			throws SQLException {
		if (value == null) {
			parameterSetter.setString(null);
			return;
		}
		parameterSetter.setString(value.toString());
	}

	public Object valueOf(String string) {
		if (string == null) {
			return null;
		}
		// Case is kept as stored; GUID equality ignores it anyway.
		return new GUID(string);
	}

}
