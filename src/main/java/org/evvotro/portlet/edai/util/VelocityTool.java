/*
 * Declares four lookups: a journal article by group and article id, a default title for a linked
 * URL in a group, and a file entry's id from a file name and its type from that id. Every one may
 * throw PortalException or SystemException.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portlet.journal.model.JournalArticle;

public interface VelocityTool {

	JournalArticle getArticle(long groupId, String articleId)
		throws PortalException, SystemException;
	
	java.lang.String getDefaultLinkedURLTitle(long groupId, java.lang.String url)
		throws PortalException,SystemException;
	
	java.lang.String getFileEntryId(java.lang.String fileName)
		throws PortalException,SystemException;
	
	java.lang.String getFileEntryType(java.lang.String fileEntryId)
		throws PortalException,SystemException;
}
