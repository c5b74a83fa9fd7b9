/*
 * Refreshes the asset relations of one entity when a message names it by className and classPK.
 * For the five known model classes, doReceive loads the relations stored for that class and key,
 * then passes the list and the key to updateAssetRelations. Other class names do nothing. receive
 * logs any failure instead of throwing.
 */
package org.evvotro.portlet.edai.messaging.impl;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.messaging.Message;
import com.liferay.portal.kernel.messaging.MessageListener;
import com.liferay.portal.kernel.messaging.MessageListenerException;

import java.util.List;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;

public class UpdateMessagingImpl implements MessageListener {

	public void receive(Message message) throws MessageListenerException {
		
		try {
			
			doReceive(message);
			
		} catch (Exception e) {

			_log.error("Unable to process message " + message, e);
		}
	}

	protected void doReceive(Message message) throws Exception {

		// Logged at info for every message, before the class check, so unmatched class names also
		// leave this line.
		_log.info("doReceive()");
		
		String className = (String) message.get("className");
		// classPK must be present as a Long; a missing value fails on unboxing, and receive then
		// logs the whole message.
		long classPK = (Long) message.get("classPK");
		
		if (Contact.class.getName().equals(className)) {
			
			// The class literal's name equals className inside this branch, so each branch
			// performs the same lookup for its own type.
			List<AssetRelation> assetRelations = AssetRelationLocalServiceUtil
					.getAssetRelations(Contact.class.getName(), classPK);

			AssetRelationLocalServiceUtil.updateAssetRelations(
					assetRelations, classPK);
		}
		
		else if (Event.class.getName().equals(className)) {
			
			List<AssetRelation> assetRelations = AssetRelationLocalServiceUtil
					.getAssetRelations(Event.class.getName(), classPK);

			AssetRelationLocalServiceUtil.updateAssetRelations(
					assetRelations, classPK);
		}

		else if (Organization.class.getName().equals(className)) {
			
			List<AssetRelation> assetRelations = AssetRelationLocalServiceUtil
					.getAssetRelations(Organization.class.getName(), classPK);

			AssetRelationLocalServiceUtil.updateAssetRelations(
					assetRelations, classPK);
		}

		else if (Person.class.getName().equals(className)) {
			
			List<AssetRelation> assetRelations = AssetRelationLocalServiceUtil
					.getAssetRelations(Person.class.getName(), classPK);

			AssetRelationLocalServiceUtil.updateAssetRelations(
					assetRelations, classPK);
		}
		
		else if (Project.class.getName().equals(className)) {
			
			List<AssetRelation> assetRelations = AssetRelationLocalServiceUtil
					.getAssetRelations(Project.class.getName(), classPK);

			AssetRelationLocalServiceUtil.updateAssetRelations(
					assetRelations, classPK);
		}
	}

	private static Log _log = LogFactoryUtil.getLog(UpdateMessagingImpl.class
			.getName());
	
}
