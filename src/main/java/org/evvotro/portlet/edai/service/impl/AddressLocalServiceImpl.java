package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.service.base.AddressLocalServiceBaseImpl;

/**
 * The implementation of the address local service. <br>
 * All custom service methods should be put in this class. Whenever methods are
 * added, regenerate the AddressLocalServiceUtil and
 * AddressLocalService classes by using
 * "ant build-service" and "ant deploy" command
 * <p>
 * The methods should be used by other services prior to calling the BaseService
 * methods and prior to calling the interface methods via the portlet layer.
 * </p>
 * <p>
 * This is a local service. Methods of this service will not have security
 * checks based on the propagated JAAS credentials because this service can only
 * be accessed from within the same VM.
 * </p>
 */
public class AddressLocalServiceImpl extends AddressLocalServiceBaseImpl {
	/**
	 * Method to initialize an address entry.<br>
	 * 
	 * @return {@link Address}
	 * @throws SystemException 
	 */
	public Address createAddress() throws SystemException {
		if (_log.isInfoEnabled()) {
			_log.info("Executing createAddress()");
		}
		
		// The key comes from the shared counter, so it is never reused. Nothing here stores the
		// row: the entity is only saved when it is later passed to update.
		long addressId = counterLocalService.increment();
		return addressPersistence.create(addressId);
	}
	
	/**
	 * Method to add an address entry.<br>
	 * If there is no contact to which the address belongs, the address may be
	 * added providing a 0 value as {@link Contact} id.
	 * 
	 * @param userId
	 * @param {@link Long} contactId
	 * @param {@link Address} address
	 * @param {@link ServiceContext} serviceContext 
	 * @return {@link Address}
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Address addAddress(long userId, long contactId, Address address, ServiceContext serviceContext) throws PortalException, SystemException {
		if (_log.isInfoEnabled()) {
			_log.info("Executing addAddress(.," + contactId + ",.)");
		}
		
		try {
			// Throws if no user has this id, so nothing is saved for an unknown user.
			User user = userPersistence.findByPrimaryKey(userId);
			
			long groupId = serviceContext.getScopeGroupId();

			address.setUserUuid(serviceContext.getUuid());
			address.setGroupId(groupId);
			address.setCompanyId(user.getCompanyId());
			address.setUserId(userId);
			address.setUserName(user.getFullName());
			
			Date now = new Date();
			// Both dates fall back to the same now when the context gives none, so a new row
			// starts with equal create and modified dates.
			address.setCreateDate(serviceContext.getCreateDate(now));
			address.setModifiedDate(serviceContext.getModifiedDate(now));
		
			address.setContactId(contactId);

			return (Address) addressPersistence.update(address, false);
		} catch (PortalException pe) {
			_log.error(pe);
			throw new PortalException(pe);
		} catch (SystemException se) {
			_log.error(se);
			throw new SystemException(se);
		}
	}
	
	/**
	 * Method to add multiple address entries.
	 * 
	 * @param userId
	 * @param {@link Long} contactId
	 * @param {@link List} addresses
	 * @param {@link ServiceContext} serviceContext 
	 * @return {@link List}
	 * @throws PortalException
	 * @throws SystemException
	 */
	public List<Address> addAddresses(long userId, long contactId, List<Address> addresses, ServiceContext serviceContext) throws PortalException, SystemException {
		if (_log.isInfoEnabled()) {
			_log.info("Executing addAddresses(.,addresses,.)");
		}
		
		// The list must not be null. Each address keeps the primary key it already carries, so it
		// should come from createAddress.
		for (Address address : addresses) {
			addAddress(userId, contactId, address, serviceContext);
		}

		// This reads the contact's addresses back from storage, so it also returns rows that
		// existed before this call.
		return addressPersistence.findByContactId(contactId);
	}
	
	/**
	 * Method to update address entries.
	 * 
	 * @param {@link Long} contactId
	 * @param {@link List} addresses
	 * @param {@link ServiceContext} serviceContext 
	 * @return {@link List}
	 * @throws PortalException
	 * @throws SystemException
	 */
	public List<Address> updateAddresses(long userId, long contactId, List<Address> addresses, ServiceContext serviceContext) throws PortalException, SystemException {
		if (_log.isInfoEnabled()) {
			_log.info("Executing updateAddresses(.,addresses,.)");
		}

		// Syncs the stored addresses of the contact to the given list. Matches by primary key are
		// updated, the rest are added, and stored rows not in the list are deleted. A null or
		// empty list deletes them all.
		List<Address> dbItems = addressPersistence.findByContactId(contactId);
		List<Address> oldItems = new ArrayList<Address>();
		// This is a copy, so removing matches below does not change the list being looped over.
		oldItems.addAll(dbItems);

		if (addresses == null) {
			addresses = new ArrayList<Address>();
		}
		
		for (Address item : addresses) {
			boolean toAdd = true;

			for (Address oldItem : dbItems) {
				if (item.getPrimaryKey() == oldItem.getPrimaryKey()) {
					item.setModifiedDate(serviceContext.getModifiedDate());
					
					updateAddress(item, false);
					
					toAdd = false;
					oldItems.remove(oldItems.indexOf(oldItem));
					break;
				}
			}
			if (toAdd) {
				addAddress(userId, contactId, item, serviceContext);
			}
		}

		for (Address item : oldItems) {
			deleteAddress(item);
		}
		
		// Returns the list that was passed in, or a new empty one. It is not read back from
		// storage.
		return addresses;
	}
	
	/**
	 * Method to delete address entries.
	 * 
	 * @param {@link Long} contactId
	 * @return {@link List}
	 * @throws PortalException
	 * @throws SystemException
	 */
	public List<Address> deleteAddresses(long contactId) throws PortalException, SystemException {
		if (_log.isInfoEnabled()) {
			_log.info("Executing deleteAddresses(c).");
		}
		
		List<Address> addresses = addressPersistence.findByContactId(contactId);
		
		for (Address item : addresses) {
			deleteAddress(item);
		}
		
		// Returns the rows that were just deleted.
		return addresses;
	}
	
	
	private static final Log _log = LogFactoryUtil.getLog(AddressLocalServiceImpl.class
			.getName());
}
