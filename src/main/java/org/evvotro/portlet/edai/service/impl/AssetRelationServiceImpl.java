package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.messaging.Message;
import com.liferay.portal.kernel.messaging.MessageBusUtil;
import com.liferay.portal.security.auth.PrincipalException;
import com.liferay.portal.security.permission.ActionKeys;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.asset.model.AssetEntry;
import com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil;

import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.service.base.AssetRelationServiceBaseImpl;

/**
 * The implementation of the asset relation remote service. <br>
 * All custom service methods should be put in this class. Whenever methods are
 * added, regenerate the AssetRelationServiceUtil and
 * AssetRelationService classes by using
 * "ant build-service" and "ant deploy" command
 * <p>
 * This is a remote service. Methods of this service are expected to have
 * security checks based on the propagated JAAS credentials because this service
 * can be accessed remotely.
 * </p>
 */
public class AssetRelationServiceImpl extends AssetRelationServiceBaseImpl {
	
	private static final Log _log = LogFactoryUtil
			.getLog(AssetRelationServiceImpl.class.getName());
	
	public AssetRelation deleteAssetRelation(long assetRelationId)
			throws PortalException, SystemException {
		
		AssetRelation assetRelation = getAssetRelation(assetRelationId);

		checkPermission(assetRelation);

		Message message1 = new Message();
		Message message2 = new Message();

		message1.put("className", assetRelation.getClassName1());
		message1.put("classPK", assetRelation.getClassPK1());
		
		message2.put("className", assetRelation.getClassName2());
		message2.put("classPK", assetRelation.getClassPK2());

		MessageBusUtil.sendMessage("cache/reload", message1);
		MessageBusUtil.sendMessage("cache/reload", message2);
		
		return assetRelationLocalService.deleteAssetRelation(assetRelationId);
	}
	
	public AssetRelation getAssetRelation(long assetRelationId) throws PortalException, SystemException {
		return assetRelationLocalService.getAssetRelation(assetRelationId);
	}

	public AssetRelation updateAssetRelation(long userId,
			long assetRelationId, String className1, long classPK1,
			String className2, long classPK2, String relationType,
			Map<Locale, String> titleMap, Map<Locale, String> descriptionMap,
			int startDateDay, int startDateMonth, int startDateYear,
			int endDateDay, int endDateMonth, int endDateYear, int weight,
			ServiceContext serviceContext) throws PortalException,
			SystemException {

		checkPermission(getAssetRelation(assetRelationId));

		return assetRelationLocalService.updateAssetRelation(userId, assetRelationId, 
				className1, classPK1, className2, classPK2, relationType, titleMap, descriptionMap, startDateDay, startDateMonth, 
				startDateYear, endDateDay, endDateMonth, endDateYear, weight, serviceContext);
	}

	/**
	 * A relation is changed as a part of one of the assets it relates: the
	 * caller needs the UPDATE permission on one of them.
	 */
	protected void checkPermission(AssetRelation assetRelation)
			throws PortalException, SystemException {

		PermissionChecker permissionChecker = getPermissionChecker();

		String[] classNames = {
			assetRelation.getClassName1(), assetRelation.getClassName2()};
		long[] classPKs = {
			assetRelation.getClassPK1(), assetRelation.getClassPK2()};

		for (int i = 0; i < classNames.length; i++) {
			if (permissionChecker.hasPermission(
					assetRelation.getGroupId(), classNames[i], classPKs[i],
					ActionKeys.UPDATE)) {

				return;
			}

			AssetEntry assetEntry = AssetEntryLocalServiceUtil.fetchEntry(
				classNames[i], classPKs[i]);

			if ((assetEntry != null) &&
				permissionChecker.hasOwnerPermission(
					assetEntry.getCompanyId(), classNames[i], classPKs[i],
					assetEntry.getUserId(), ActionKeys.UPDATE)) {

				return;
			}
		}

		throw new PrincipalException();
	}

}
