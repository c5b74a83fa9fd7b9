/*
 * Orders asset relations by their integer weight. compare sorts in memory, and getOrderBy returns
 * the matching clause for queries. The _ascending flag chooses the direction for both. The default
 * constructor puts the heaviest relation first.
 */
package org.evvotro.portlet.edai.util.assetrelationcomparator;

import com.liferay.portal.kernel.util.OrderByComparator;

import org.evvotro.portlet.edai.model.AssetRelation;

public class WeightComparator extends OrderByComparator {
	public static final String ORDER_BY_ASC = "weight ASC";

	public static final String ORDER_BY_DESC = "weight DESC";

	public static final String[] ORDER_BY_FIELDS = { "weight" };

	public WeightComparator() {
		this(false);
	}

	public WeightComparator(boolean ascending) {
		_ascending = ascending;
	}

	public int compare(Object obj1, Object obj2) {
		AssetRelation assetRelation1 = (AssetRelation) obj1;
		AssetRelation assetRelation2 = (AssetRelation) obj2;

		int weight1 = assetRelation1.getWeight();
		int weight2 = assetRelation2.getWeight();

		// The difference carries the sign of the comparison. Weights 3 and 5 give -2 when
		// ascending, and 2 when descending, which places 5 first.
		int value = weight1 - weight2;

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
