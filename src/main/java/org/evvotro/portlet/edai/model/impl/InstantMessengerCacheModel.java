/*
 * Holds a flat, serializable copy of one instant messenger row for the entity cache, with both
 * dates kept as epoch milliseconds in long fields. toEntityModel rebuilds a fresh
 * InstantMessengerImpl from these public fields. On the way it turns null strings into blank ones
 * and Long.MIN_VALUE dates into null. toString prints every field in declaration order.
 */
package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;
import java.util.Date;

import org.evvotro.portlet.edai.model.InstantMessenger;

/**
 * The cache model class for representing InstantMessenger in entity cache.
 *
 */
public class InstantMessengerCacheModel implements CacheModel<InstantMessenger>, Serializable {

  /** The instantMessengerId. */
  public long instantMessengerId;

  /** The groupId. */
  public long groupId;

  /** The companyId. */
  public long companyId;

  /** The userId. */
  public long userId;

  /** The userName. */
  public String userName;

  /** The createDate. */
  public long createDate;

  /** The modifiedDate. */
  public long modifiedDate;

  /** The contactId. */
  public long contactId;

  /** The accountName. */
  public String accountName;

  /** The type. */
  public String type;

  /** The preference. */
  public int preference;

  /**
   * Returns a string representation of this object.
   *
   * @return a string representation of this object.
   */
  @Override
  public String toString() {
    // Capacity 23 matches the pieces appended below: 11 labels, 11 values and the closing brace;
    // adding a field means raising it by two.
    StringBundler sb = new StringBundler(23);

    sb.append("{InstantMessengerId=");
    sb.append(instantMessengerId);
    sb.append(", groupId=");
    sb.append(groupId);
    sb.append(", companyId=");
    sb.append(companyId);
    sb.append(", userId=");
    sb.append(userId);
    sb.append(", userName=");
    sb.append(userName);
    sb.append(", createDate=");
    sb.append(createDate);
    sb.append(", modifiedDate=");
    sb.append(modifiedDate);
    sb.append(", contactId=");
    sb.append(contactId);
    sb.append(", accountName=");
    sb.append(accountName);
    sb.append(", type=");
    sb.append(type);
    sb.append(", preference=");
    sb.append(preference);
    sb.append("}");

    return sb.toString();
  }

  /**
   * Converts this cache model instance into an entity model instance.
   *
   * @return the entity model instance.
   */
  @Override
  public InstantMessenger toEntityModel() {
    InstantMessengerImpl instantMessengerImpl = new InstantMessengerImpl();

    instantMessengerImpl.setInstantMessengerId(instantMessengerId);
    instantMessengerImpl.setGroupId(groupId);
    instantMessengerImpl.setCompanyId(companyId);
    instantMessengerImpl.setUserId(userId);

    // A null string becomes StringPool.BLANK, so the rebuilt entity never holds null for userName;
    // accountName and type follow the same rule below.
    if (userName == null) {
      instantMessengerImpl.setUserName(StringPool.BLANK);
    }
    else {
      instantMessengerImpl.setUserName(userName);
    }

    // Long.MIN_VALUE is read as "no date" and restored as null. Any other value is treated as
    // epoch milliseconds, so 0 becomes the date 1970-01-01T00:00Z.
    if (createDate == Long.MIN_VALUE) {
      instantMessengerImpl.setCreateDate(null);
    }
    else {
      instantMessengerImpl.setCreateDate(new Date(createDate));
    }

    if (modifiedDate == Long.MIN_VALUE) {
      instantMessengerImpl.setModifiedDate(null);
    }
    else {
      instantMessengerImpl.setModifiedDate(new Date(modifiedDate));
    }

    instantMessengerImpl.setContactId(contactId);

    if (accountName == null) {
      instantMessengerImpl.setAccountName(StringPool.BLANK);
    }
    else {
      instantMessengerImpl.setAccountName(accountName);
    }

    if (type == null) {
      instantMessengerImpl.setType(StringPool.BLANK);
    }
    else {
      instantMessengerImpl.setType(type);
    }

    instantMessengerImpl.setPreference(preference);

    // Runs after every setter, so the values just loaded become the baseline that later changes
    // are compared against; calling it earlier would leave the later setters out of that baseline.
    instantMessengerImpl.resetOriginalValues();

    return instantMessengerImpl;
  }
}
