/*
 * Saves and shows the settings of a display portlet that takes an RSS address, an item count, a
 * preview image flag and a per-locale summary. processAction reads these from the action request,
 * serializes the summary map to one string, and queues the values before the inherited handler
 * stores them. render builds a portlet id from the selected portlet's name and passes it to the
 * configuration JSP as a request attribute.
 */
package org.evvotro.portlet.edai.action;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.DefaultConfigurationAction;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.ParamUtil;

import java.util.Locale;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class ZenonDisplayConfigurationActionImpl extends
		DefaultConfigurationAction {
	
	@Override
	public void processAction(PortletConfig portletConfig,
			ActionRequest actionRequest, ActionResponse actionResponse)
			throws Exception {

		// Absent fields read as empty strings and are saved as such.
		String delta = ParamUtil.getString(actionRequest, "delta");
		String previewImage = ParamUtil.getString(actionRequest, "previewImage");
		String rssURL = ParamUtil.getString(actionRequest, "rssURL");
		Map<Locale, String> summaryMap = LocalizationUtil.getLocalizationMap(
				actionRequest, "summary");
		
		// Turns the per-locale summary map into one string so it fits the single summary
		// preference.
		String summary = org.evvotro.portlet.edai.util.LocalizationUtil.mapToXML(summaryMap, "summary"); 

		setPreference(actionRequest, "delta", delta);
		setPreference(actionRequest, "previewImage", previewImage);
		setPreference(actionRequest, "rssURL", rssURL);
		setPreference(actionRequest, "summary", summary);

		// Stores the preferences queued above, so it must come after every setPreference call.
		super.processAction(portletConfig, actionRequest, actionResponse);
	}

	public String render(PortletConfig portletConfig,
			RenderRequest renderRequest, RenderResponse renderResponse)
			throws Exception {
		
	    // Uses the configuration of the portlet being configured, not of the configuration portlet
	    // itself.
	    String parentPortletName = super.getSelPortletConfig(renderRequest).getPortletName();
		// Appends a fixed suffix to the portlet name, so a name of "abc" gives
		// "abc_WAR_daiportlet", in the name_WAR_context form Liferay uses for portlet ids.
		String parentPortletId = parentPortletName + "_WAR_daiportlet";
		renderRequest.setAttribute("parentPortletId", parentPortletId);


		// This JSP reads the parentPortletId attribute set above, so the attribute must be set
		// before returning.
		return "/jsp/zenon_display/configuration.jsp";
	}

	public static final Log _log = LogFactoryUtil
			.getLog(ZenonDisplayConfigurationActionImpl.class.getName());
}
