/*
 * Behaves exactly as `MVCPortlet` while writing a debug log entry each time the portlet is
 * initialized, handles an action or renders, before handing the call to the parent.
 */
package org.evvotro.portlet.edai.portlet;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class TestPortlet extends MVCPortlet {

    @Override
    public void init() throws PortletException {
        _log.debug("init()");

        // The parent `init` must still run, since `MVCPortlet` reads its init parameters there.
        super.init();
    }

    @Override
    public void processAction(
            ActionRequest actionRequest, ActionResponse actionResponse)
            throws IOException, PortletException {

        _log.debug("processAction()");

        super.processAction(actionRequest, actionResponse);
    }

    @Override
    public void render(
            RenderRequest renderRequest, RenderResponse renderResponse)
            throws PortletException, IOException {

        _log.debug("render()");

        super.render(renderRequest, renderResponse);
    }

    private static final Log _log =
        LogFactoryUtil.getLog(TestPortlet.class.getName());

}
