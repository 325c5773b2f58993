/*
 * Collects string attribute changes and list edits for one object and applies them together. Plain
 * values are stored as transaction attributes through the chainable addValue, and list edits are
 * queued under a key through the public list methods. applyTransaction writes the plain values
 * first, then rebuilds each edited list attribute from its current value.
 */
package com.selteto.at.enterprise.transaction;

import com.selteto.at.common.rpc.Synchronisation;
import com.selteto.at.common.rpc.SynchronisationLevel;
import com.selteto.at.common.util.CommonUtils;
import com.selteto.at.data.beans.ATObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Synchronisation(SynchronisationLevel.BASELINE)
public class UpdateAttributesTransaction extends EnterpriseTransaction {

	public UpdateAttributesTransaction() {
	}

	public UpdateAttributesTransaction addValue(String key, String value) {
		setAttribute(key, value);
		return this;
	}

	public void addValues(Map<String, String> values) {
		for(Map.Entry<String, String> value : values.entrySet()) {
			addValue(value.getKey(), value.getValue());
		}
	}

	@Override
	public void applyTransaction(ATObject object) {
		Set<String> listTransactions = getListTransactionKeys();
		for (Map.Entry<String, String> entry : getValues().entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			// Keys with queued list edits are skipped here, so the edits below start from the
			// object's existing value rather than a plain value stored under the same key.
			if (!listTransactions.contains(key)) {
				object.setAttribute(key, value);
			}
		}

		for (String listKey : listTransactions) {
			ListTransactions transactions = getListTransactions(listKey);
			// The current attribute string is split into a list, the queued edits change it in
			// order, and the result is joined back with CommonUtils.toAttribute.
			List<String> attributeValue = CommonUtils.getAttributeAsList(object.getAttributes().get(listKey));
			List<String> newValue = transactions.apply(attributeValue);
			object.setAttribute(listKey, CommonUtils.toAttribute(newValue));
		}

	}

	public Map<String, String> getValues() {
		Map<String, String> values = new HashMap<>();
		for (Map.Entry<String, Object> entry : getAttributes().entrySet()) {
			// Each attribute value is converted with toString, so a null value would throw here.
			values.put(entry.getKey(), entry.getValue().toString());
		}
		return values;
	}

	public boolean isEmpty() {
		// Checks only the map returned by getAttributes.
		return getAttributes().isEmpty();
	}

	/**
	 * These three overrides delegate unchanged to EnterpriseTransaction and are declared public
	 * here.
	 */
	@Override
	public void addListItem(String listKey, int index, String value) {
		super.addListItem(listKey, index, value);
	}

	@Override
	public void deleteListItem(String listKey, String value) {
		super.deleteListItem(listKey, value);
	}

	@Override
	public void updateListItem(String listKey, String oldValue, String newValue) {
		super.updateListItem(listKey, oldValue, newValue);
	}

	@Override
	public TransactionCode getTransactionCode() {
		return UPDATE_ATTRIBUTES;
	}

}
