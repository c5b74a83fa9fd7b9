/*
 * Clears cached copies of one entity named by a message. It first removes the entity's own entry
 * from the multi-VM pool. For five known model classes it then removes the page-cache entries for
 * every URL prefix listed in that class's portal property. receive wraps doReceive, so any failure
 * is logged rather than thrown. The message must carry className as a String, and classPK and
 * companyId as Longs.
 */
package org.evvotro.portlet.edai.messaging.impl;

import com.liferay.portal.kernel.cache.MultiVMPoolUtil;
import com.liferay.portal.kernel.cache.PortalCache;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.messaging.Message;
import com.liferay.portal.kernel.messaging.MessageListener;
import com.liferay.portal.kernel.messaging.MessageListenerException;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringUtil;

import java.util.Locale;

import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Project;

public class CacheMessagingImpl implements MessageListener {

	@Override
	public void receive(Message message) throws MessageListenerException {

		try {
			
			doReceive(message);
			
		} catch (Exception e) {

			_log.error("Unable to process message " + message, e);
		}
	}

	protected void doReceive(Message message) throws Exception {

		String className = (String) message.get("className");
		long classPK = (Long) message.get("classPK");
		long companyId = (Long) message.get("companyId");

		// Entity entries live in a cache named after the class, under a key such as
		// "org.evvotro.portlet.edai.model.Event.42".
		String cacheName = className + "." + classPK;

		MultiVMPoolUtil.remove(className, cacheName);

		// Any other class name stops after the entity entry is removed; the Contact branch reads
		// the same property as the Event branch.
		if (Contact.class.getName().equals(className)) {

			String portletURLs = PropsUtil.get("layout.cache.event.urls");
			
			clearLayoutCache(portletURLs, classPK, companyId);
		}

		else if (Event.class.getName().equals(className)) {
			
			String portletURLs = PropsUtil.get("layout.cache.event.urls");
			
			clearLayoutCache(portletURLs, classPK, companyId);
		}

		else if (Organization.class.getName().equals(className)) {
			
			String portletURLs = PropsUtil.get("layout.cache.organization.urls");
			
			clearLayoutCache(portletURLs, classPK, companyId);
		}

		else if (Person.class.getName().equals(className)) {
			
			String portletURLs = PropsUtil.get("layout.cache.person.urls");
			
			clearLayoutCache(portletURLs, classPK, companyId);
		}

		else if (Project.class.getName().equals(className)) {

			String portletURLs = PropsUtil.get("layout.cache.project.urls");
			
			clearLayoutCache(portletURLs, classPK, companyId);
		}
	}
	
	/**
	 * Rebuilds every key variant the page cache may hold, since a key mixes protocol, language and
	 * pop-up state: URL entries × 2 protocols × available locales × 2 flags, so one URL with three
	 * locales gives 12 keys. If the property is unset, the split throws and receive logs the
	 * error.
	 */
	private static void clearLayoutCache(String portletURLs, long classPK, long companyId) {
		
		String classNameCacheUtil = "com.liferay.portal.servlet.filters.cache.CacheUtil";
		
		PortalCache cacheUtil = MultiVMPoolUtil.getCache(classNameCacheUtil);

		String portletURLsEntries[] = portletURLs.split(",");

		Locale[] availableLocales = LanguageUtil.getAvailableLocales();

		String[] availablePopUpValues = {"true", "false"};
		
		String[] protocols = {"http://", "https://"};
		
		// build key
		
		StringBundler sb = new StringBundler();
		
		sb.append(classNameCacheUtil);
		sb.append("#");
		sb.append(StringUtil.toHexString(companyId));
		sb.append("#");
		
		String keyPrefix = sb.toString();

		for (String portletURLsEntry : portletURLsEntries) {
			
			for (String protocol : protocols) {
				
				for (Locale availableLocale : availableLocales) {
					
					for (String availablePopUpValue : availablePopUpValues) {
						
						StringBundler sb2 = new StringBundler();

						sb2.append(protocol);
						sb2.append(portletURLsEntry);
						sb2.append(classPK);
						sb2.append("?");
						sb2.append("#");
						sb2.append(LanguageUtil.getLanguageId(availableLocale));
						sb2.append("#");
						sb2.append(availablePopUpValue);
						
						String key = keyPrefix + sb2.toString().toUpperCase();

						// Each key is removed twice: once through the pool utility and once
						// directly on the fetched cache object.
						MultiVMPoolUtil.remove(classNameCacheUtil, key);
						cacheUtil.remove(key);
					}
				}
			}
		}
	}
	
	private static Log _log = LogFactoryUtil.getLog(CacheMessagingImpl.class
			.getName());
	
}
