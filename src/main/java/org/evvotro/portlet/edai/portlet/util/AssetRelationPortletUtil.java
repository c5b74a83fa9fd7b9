/*
 * Static action handlers for editing, reordering and viewing asset relations. Each reads its
 * inputs from request parameters and calls `AssetRelationServiceUtil`. It then copies the
 * navigation parameters it received, such as `mvcPath` and `historyKey`, into the render
 * parameters so the following render phase returns to the same view. The single-relation handlers
 * also store the loaded or updated relation under the request attribute "AssetRelation" for that
 * view. The two update handlers add a translated success message under the "request_processed"
 * key.
 */
package org.evvotro.portlet.edai.portlet.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.ServiceContextFactory;
import com.liferay.portal.theme.ThemeDisplay;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.service.AssetRelationServiceUtil;
import org.evvotro.portlet.edai.util.PortletUtil;

public class AssetRelationPortletUtil {

    /**
     * Updates one relation's type, title, description, dates and weight from the submitted form.
     */
    public static void updateAssetRelation(
            ActionRequest actionRequest, ActionResponse actionResponse)
            throws PortalException, SystemException {

		ThemeDisplay themeDisplay = (ThemeDisplay) actionRequest.getAttribute(
		    "THEME_DISPLAY");

        // Only the acting user's ID is taken from the theme display.
        long userId = themeDisplay.getUserId();

        // Missing parameters fall back to `ParamUtil` defaults: 0 for numbers, an empty string for
        // text and false for booleans. So an absent `assetRelationId` makes the lookup below ask
        // for ID 0.
        long assetRelationId = ParamUtil.getLong(
            actionRequest, "assetRelationId");

        String historyKey = ParamUtil.getString(actionRequest, "historyKey");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
        String relationType = ParamUtil.getString(actionRequest, "relationType");

        boolean showDuration = ParamUtil.getBoolean(actionRequest, "showDuration");

        // Render parameters for the next view. Values are single-element arrays because
        // `setRenderParameters` takes a `String[]` per name, and numbers and booleans are stored
        // as text, e.g. 42 becomes "42".
        HashMap<String, String[]> params = new HashMap<String, String[]>();

        params.put(
            "assetRelationId", new String[] {String.valueOf(assetRelationId)});
        params.put("historyKey", new String[] {historyKey});
        params.put("mvcPath", new String[] {mvcPath});
        params.put("redirectURL", new String[] {redirectURL});
        params.put("relationType", new String[] {relationType});
        params.put(
            "showDuration", new String[] {String.valueOf(showDuration)});

        ServiceContext serviceContext = ServiceContextFactory.getInstance(
            AssetRelation.class.getName(), actionRequest);

        // Localized maps are built from the form's per-locale title and description fields, keyed
        // by `Locale`.
        Map<Locale, String> titleMap = LocalizationUtil.getLocalizationMap(
            actionRequest, "title");
        
        Map<Locale, String> descriptionMap = LocalizationUtil.getLocalizationMap(
                actionRequest, "description");

        // Dates arrive as separate day, month and year integers and go to the service unchanged; a
        // missing field becomes 0.
        int startDateDay = ParamUtil.getInteger(actionRequest, "startDateDay");
        int startDateMonth = ParamUtil.getInteger(actionRequest, "startDateMonth");
        int startDateYear = ParamUtil.getInteger(actionRequest, "startDateYear");
        
        int endDateDay = ParamUtil.getInteger(actionRequest, "endDateDay");
        int endDateMonth = ParamUtil.getInteger(actionRequest, "endDateMonth");
        int endDateYear = ParamUtil.getInteger(actionRequest, "endDateYear");
        
        int weight = ParamUtil.getInteger(actionRequest, "weight");

        // Loaded first so the update can reuse its stored class names and primary keys for both
        // ends of the relation, rather than taking them from the request.
        AssetRelation assetRelation = AssetRelationServiceUtil.getAssetRelation(assetRelationId);

        assetRelation = AssetRelationServiceUtil.updateAssetRelation(
            userId, assetRelationId, assetRelation.getClassName1(),
            assetRelation.getClassPK1(), assetRelation.getClassName2(),
            assetRelation.getClassPK2(), relationType, titleMap, descriptionMap,
            startDateDay, startDateMonth, startDateYear, 
            endDateDay, endDateMonth, endDateYear, 
            weight, serviceContext);

        SessionMessages.add(
            actionRequest, "request_processed",
            PortletUtil.translate("successfully-updated-the-asset-relation", actionRequest.getLocale()));

        // The updated relation returned by the service, not the one loaded earlier, is what the
        // next view receives.
        actionRequest.setAttribute("AssetRelation", assetRelation);

        actionResponse.setRenderParameters(params);
    }

    /**
     * Saves a new ordering for a list of relations. The `assetRelationId` parameter is repeated
     * once per relation in the desired order, and each relation's weight becomes its position in
     * that list.
     */
    public static void updateAssetRelations(
            ActionRequest actionRequest, ActionResponse actionResponse)
            throws PortalException, SystemException {

		ThemeDisplay themeDisplay = (ThemeDisplay) actionRequest.getAttribute(
		    "THEME_DISPLAY");

        long userId = themeDisplay.getUserId();

        // An absent parameter gives an empty array: no relation is touched, but the success
        // message is still added.
        long[] assetRelationIds = ParamUtil.getLongValues(
            actionRequest, "assetRelationId");
        long classPK = ParamUtil.getLong(actionRequest, "classPK");
        String className = ParamUtil.getString(actionRequest, "className");
        String historyKey = ParamUtil.getString(actionRequest, "historyKey");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        String openerMethod = ParamUtil.getString(actionRequest, "OPENER_METHOD");
        String relationType = ParamUtil.getString(actionRequest, "relationType");

        // Echoes the owning asset's `className` and `classPK`, plus view state, back to the render
        // phase.
        HashMap<String, String[]> params = new HashMap<String, String[]>();

        params.put("classPK", new String[] {String.valueOf(classPK)});
        params.put("className", new String[] {className});
        params.put("historyKey", new String[] {historyKey});
        params.put("mvcPath", new String[] {mvcPath});
        params.put("OPENER_METHOD", new String[] {openerMethod});
        params.put("relationType", new String[] {relationType});

        ServiceContext serviceContext = ServiceContextFactory.getInstance(
            AssetRelation.class.getName(), actionRequest);

        int length = assetRelationIds.length;

        // Each relation keeps its stored assets, text and dates; only `relationType` and weight
        // change, and every relation gets the same `relationType` from the request.
        for (int i = 0; i < length; i++) {
            AssetRelation assetRelation = AssetRelationServiceUtil.getAssetRelation(
                assetRelationIds[i]);

            long assetRelationId = assetRelationIds[i];
            String className1 = assetRelation.getClassName1();
            long classPK1 = assetRelation.getClassPK1();
            String className2 = assetRelation.getClassName2();
            long classPK2 = assetRelation.getClassPK2();
            Map<Locale, String> titleMap = assetRelation.getTitleMap();
            Map<Locale, String> descriptionMap = assetRelation.getDescriptionMap();
            int startDateDay = assetRelation.getStartDateDay();
            int startDateMonth = assetRelation.getStartDateMonth();
            int startDateYear = assetRelation.getStartDateYear();
            int endDateDay = assetRelation.getEndDateDay();
            int endDateMonth = assetRelation.getEndDateMonth();
            int endDateYear = assetRelation.getEndDateYear();
            // Example: IDs submitted as 42, 7 and 13 get weights 0, 1 and 2, so a lower weight
            // means earlier in the submitted order.
            int weight = i;

            // An exception from any lookup or update ends the loop and propagates, skipping the
            // message and the render parameters.
            assetRelation = AssetRelationServiceUtil.updateAssetRelation(
                userId, assetRelationId, className1, classPK1, className2,
                classPK2, relationType, titleMap, descriptionMap,
                startDateDay, startDateMonth, startDateYear, 
                endDateDay, endDateMonth, endDateYear, 
                weight, serviceContext);
        }

        SessionMessages.add(
            actionRequest, "request_processed",
            PortletUtil.translate("successfully-updated-the-asset-relations", actionRequest.getLocale()));

        actionResponse.setRenderParameters(params);
    }

    /**
     * Loads one relation for display without changing it, and passes the same navigation
     * parameters as `updateAssetRelation` except `relationType`.
     */
    public static void viewAssetRelation(
            ActionRequest actionRequest, ActionResponse actionResponse)
            throws PortalException, SystemException {

        long assetRelationId = ParamUtil.getLong(actionRequest, "assetRelationId");

        String historyKey = ParamUtil.getString(actionRequest, "historyKey");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");

        boolean showDuration = ParamUtil.getBoolean(actionRequest, "showDuration");

        HashMap<String, String[]> params = new HashMap<String, String[]>();

        params.put(
            "assetRelationId", new String[] {String.valueOf(assetRelationId)});
        params.put("historyKey", new String[] {historyKey});
        params.put("mvcPath", new String[] {mvcPath});
        params.put("redirectURL", new String[] {redirectURL});
        params.put(
            "showDuration", new String[] {String.valueOf(showDuration)});

        AssetRelation assetRelation = AssetRelationServiceUtil.getAssetRelation(assetRelationId);

        actionRequest.setAttribute("AssetRelation", assetRelation);

        actionResponse.setRenderParameters(params);
    }

    private static final Log _log = LogFactoryUtil.getLog(
        AssetRelationPortletUtil.class.getName());

}
