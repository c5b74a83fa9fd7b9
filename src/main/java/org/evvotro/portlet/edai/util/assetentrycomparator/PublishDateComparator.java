package org.evvotro.portlet.edai.util.assetentrycomparator;

import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portlet.asset.model.AssetEntry;

public class PublishDateComparator extends OrderByComparator {

	public static final String ORDER_BY_ASC = "AssetEntry.publishDate ASC";

	public static final String ORDER_BY_DESC = "AssetEntry.publishDate DESC";

	public static final String[] ORDER_BY_FIELDS = {"publishDate"};

	public PublishDateComparator(boolean ascending) {
		_ascending = ascending;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		AssetEntry assetEntry1 = (AssetEntry)obj1;
		AssetEntry assetEntry2 = (AssetEntry)obj2;

		int value = DateUtil.compareTo(
			assetEntry1.getPublishDate(), assetEntry2.getPublishDate());

		if (_ascending) {
			return value;
		}
		else {
			return -value;
		}
	}

	@Override
	public String getOrderBy() {
		if (_ascending) {
			return ORDER_BY_ASC;
		}
		else {
			return ORDER_BY_DESC;
		}
	}

	@Override
	public String[] getOrderByFields() {
		return ORDER_BY_FIELDS;
	}

	@Override
	public boolean isAscending() {
		return _ascending;
	}

	private boolean _ascending;

}
