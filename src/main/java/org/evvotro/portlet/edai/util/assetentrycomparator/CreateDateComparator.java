/*
 * Orders asset entries by creation date. compare sorts in memory, and getOrderBy returns the
 * matching ORDER BY clause for queries. The _ascending flag is fixed at construction and drives
 * both, so the two orderings agree. The no-argument constructor sorts newest first.
 */
package org.evvotro.portlet.edai.util.assetentrycomparator;

import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portlet.asset.model.AssetEntry;

public class CreateDateComparator extends OrderByComparator {
	public static final String ORDER_BY_ASC = "AssetEntry.createDate ASC";
	public static final String ORDER_BY_DESC = "AssetEntry.createDate DESC";
	public static final String[] ORDER_BY_FIELDS = { "createDate" };

	public CreateDateComparator() {
		this(false);
	}

	public CreateDateComparator(boolean ascending) {
		_ascending = ascending;
	}

	public int compare(Object obj1, Object obj2) {
		AssetEntry assetEntry1 = (AssetEntry) obj1;
		AssetEntry assetEntry2 = (AssetEntry) obj2;

		// DateUtil.compareTo gives the ascending result, and the sign is flipped for descending.
		// An older entry compared with a newer one therefore returns a positive value when
		// _ascending is false.
		int value = DateUtil.compareTo(assetEntry1.getCreateDate(),
				assetEntry2.getCreateDate());

		if (_ascending) {
			return value;
		} else {
			return -value;
		}
	}

	public String getOrderBy() {
		if (_ascending) {
			return ORDER_BY_ASC;
		} else {
			return ORDER_BY_DESC;
		}
	}

	@Override
	public String[] getOrderByFields() {
		return ORDER_BY_FIELDS;
	}

	public boolean isAscending() {
		return _ascending;
	}

	private boolean _ascending;
}
