/*
 * Reindexes up to two entities named in one message, each given as a class name and primary key
 * under className1/classPK1 and className2/classPK2. Slots are handled in order. A slot naming one
 * of five model classes loads the entity, waits half a second and reindexes it; any other or
 * absent class name is skipped. A failure in the first slot ends doReceive before the second slot
 * runs, and receive logs it instead of throwing.
 */
package org.evvotro.portlet.edai.messaging.impl;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.messaging.Message;
import com.liferay.portal.kernel.messaging.MessageListener;
import com.liferay.portal.kernel.messaging.MessageListenerException;

import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;
import org.evvotro.portlet.edai.service.EventLocalServiceUtil;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;
import org.evvotro.portlet.edai.service.ProjectLocalServiceUtil;

public class ReIndexMessagingImpl implements MessageListener {

	/**
	 * Because every exception is caught, the message bus never sees a MessageListenerException
	 * from this listener.
	 */
	public void receive(Message message) throws MessageListenerException {
		
		try {
			
			doReceive(message);
			
		} catch (Exception e) {

			_log.error("Unable to process message " + message, e);
		}
	}

	protected void doReceive(Message message) throws Exception {

		String[] classNames = new String[2];

		classNames[0] = (String) message.get("className1");
		classNames[1] = (String) message.get("className2");
		
		Long[] classPKs = new Long[2];

		classPKs[0] = (Long) message.get("classPK1");
		classPKs[1] = (Long) message.get("classPK2");

		// Each matched slot adds 500 ms, so a message with two matches holds the listener thread
		// for at least one second.
		for (int i = 0; i < classNames.length; i++) {
			
			String className = classNames[i];
			Long classPK = classPKs[i];

			if (Contact.class.getName().equals(className)) {
				
				// Loading before the pause means a missing entity fails at once, without waiting.
				Contact contact = ContactLocalServiceUtil.getContact(classPK);

				// wait before reindexing
				Thread.sleep(500);
				ContactLocalServiceUtil.reIndexContact(contact);
			}

			else if (Event.class.getName().equals(className)) {
				
				Event event = EventLocalServiceUtil.getEvent(classPK);

				// wait before reindexing
				Thread.sleep(500);
				EventLocalServiceUtil.reIndexEvent(event);
			}

			else if (Organization.class.getName().equals(className)) {
				
				Organization organization = OrganizationLocalServiceUtil
						.getOrganization(classPK);

				// wait before reindexing
				Thread.sleep(500);
				OrganizationLocalServiceUtil.reIndexOrganization(organization);
			}

			else if (Person.class.getName().equals(className)) {
				
				Person person = PersonLocalServiceUtil.getPerson(classPK);

				// wait before reindexing
				Thread.sleep(500);
				PersonLocalServiceUtil.reIndexPerson(person);
			}

			else if (Project.class.getName().equals(className)) {
				
				Project project = ProjectLocalServiceUtil.getProject(classPK);

				// wait before reindexing
				Thread.sleep(500);
				ProjectLocalServiceUtil.reIndexProject(project);
			}
		}
	}

	private static Log _log = LogFactoryUtil.getLog(ReIndexMessagingImpl.class
			.getName());
}
