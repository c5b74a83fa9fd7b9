package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.StringPool;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.evvotro.portlet.edai.model.Reference;
import org.evvotro.portlet.edai.service.base.ReferenceLocalServiceBaseImpl;

/**
 * The implementation of the reference local service. References are
 * bibliographic records (by Zenon id) of an owner given by class name and
 * primary key.
 */
public class ReferenceLocalServiceImpl extends ReferenceLocalServiceBaseImpl {

	/**
	 * Returns the owner's references.
	 */
	public List<Reference> findByC_C(String className, long classPK)
		throws SystemException {

		return referencePersistence.findByC_C(className, classPK);
	}

	/**
	 * Makes the stored references of every owner named in the list match the
	 * list: references with a Zenon id the owner already has are kept, the
	 * others are added, and stored ones missing from the list are deleted.
	 *
	 * @return the stored references of the list
	 */
	public List<Reference> updateReferences(List<Reference> references)
		throws PortalException, SystemException {

		Map<String, List<Reference>> oldItemsMap =
			new HashMap<String, List<Reference>>();
		List<Reference> storedReferences = new ArrayList<Reference>();

		Date now = new Date();

		for (Reference reference : references) {
			String key =
				reference.getClassName() + StringPool.POUND +
					reference.getClassPK();

			List<Reference> oldItems = oldItemsMap.get(key);

			if (oldItems == null) {
				oldItems = new ArrayList<Reference>(
					referencePersistence.findByC_C(
						reference.getClassName(), reference.getClassPK()));

				oldItemsMap.put(key, oldItems);
			}

			Reference storedReference = null;

			for (Reference oldItem : oldItems) {
				if (oldItem.getZenonId().equals(reference.getZenonId())) {
					storedReference = oldItem;

					break;
				}
			}

			if (storedReference != null) {
				oldItems.remove(storedReference);
			}
			else {
				reference.setReferenceId(counterLocalService.increment());
				reference.setCreateDate(now);
				reference.setModifiedDate(now);

				storedReference = addReference(reference);
			}

			storedReferences.add(storedReference);
		}

		for (List<Reference> oldItems : oldItemsMap.values()) {
			for (Reference oldItem : oldItems) {
				deleteReference(oldItem);
			}
		}

		return storedReferences;
	}

}
