package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;
import java.util.Date;

import org.evvotro.portlet.edai.model.AssetRelation;

/**
 * The cache model class for representing AssetRelation in entity cache.
 *
 * @see AssetRelation
 * @generated
 */
public class AssetRelationCacheModel implements CacheModel<AssetRelation>,
    Serializable {
    public String uuid;
    public long assetRelationId;
    public long groupId;
    public long companyId;
    public long userId;
    public String userName;
    public long createDate;
    public long modifiedDate;
    public String className1;
    public long classPK1;
    public String className2;
    public long classPK2;
    public String relationType;
    public String title;
    public String description;
    public int weight;
    public int startDateDay;
    public int startDateMonth;
    public int startDateYear;
    public int endDateDay;
    public int endDateMonth;
    public int endDateYear;

    @Override
    public String toString() {
        StringBundler sb = new StringBundler(45);

        sb.append("{uuid=");
        sb.append(uuid);
        sb.append(", assetRelationId=");
        sb.append(assetRelationId);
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
        sb.append(", className1=");
        sb.append(className1);
        sb.append(", classPK1=");
        sb.append(classPK1);
        sb.append(", className2=");
        sb.append(className2);
        sb.append(", classPK2=");
        sb.append(classPK2);
        sb.append(", relationType=");
        sb.append(relationType);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(", weight=");
        sb.append(weight);
        sb.append(", startDateDay=");
        sb.append(startDateDay);
        sb.append(", startDateMonth=");
        sb.append(startDateMonth);
        sb.append(", startDateYear=");
        sb.append(startDateYear);
        sb.append(", endDateDay=");
        sb.append(endDateDay);
        sb.append(", endDateMonth=");
        sb.append(endDateMonth);
        sb.append(", endDateYear=");
        sb.append(endDateYear);
        sb.append("}");

        return sb.toString();
    }

    public AssetRelation toEntityModel() {
        AssetRelationImpl assetRelationImpl = new AssetRelationImpl();

        if (uuid == null) {
            assetRelationImpl.setUuid(StringPool.BLANK);
        } else {
            assetRelationImpl.setUuid(uuid);
        }

        assetRelationImpl.setAssetRelationId(assetRelationId);
        assetRelationImpl.setGroupId(groupId);
        assetRelationImpl.setCompanyId(companyId);
        assetRelationImpl.setUserId(userId);

        if (userName == null) {
            assetRelationImpl.setUserName(StringPool.BLANK);
        } else {
            assetRelationImpl.setUserName(userName);
        }

        if (createDate == Long.MIN_VALUE) {
            assetRelationImpl.setCreateDate(null);
        } else {
            assetRelationImpl.setCreateDate(new Date(createDate));
        }

        if (modifiedDate == Long.MIN_VALUE) {
            assetRelationImpl.setModifiedDate(null);
        } else {
            assetRelationImpl.setModifiedDate(new Date(modifiedDate));
        }

        if (className1 == null) {
            assetRelationImpl.setClassName1(StringPool.BLANK);
        } else {
            assetRelationImpl.setClassName1(className1);
        }

        assetRelationImpl.setClassPK1(classPK1);

        if (className2 == null) {
            assetRelationImpl.setClassName2(StringPool.BLANK);
        } else {
            assetRelationImpl.setClassName2(className2);
        }

        assetRelationImpl.setClassPK2(classPK2);

        if (relationType == null) {
            assetRelationImpl.setRelationType(StringPool.BLANK);
        } else {
            assetRelationImpl.setRelationType(relationType);
        }

        if (title == null) {
            assetRelationImpl.setTitle(StringPool.BLANK);
        } else {
            assetRelationImpl.setTitle(title);
        }

        if (description == null) {
            assetRelationImpl.setDescription(StringPool.BLANK);
        } else {
            assetRelationImpl.setDescription(description);
        }

        assetRelationImpl.setWeight(weight);
        assetRelationImpl.setStartDateDay(startDateDay);
        assetRelationImpl.setStartDateMonth(startDateMonth);
        assetRelationImpl.setStartDateYear(startDateYear);
        assetRelationImpl.setEndDateDay(endDateDay);
        assetRelationImpl.setEndDateMonth(endDateMonth);
        assetRelationImpl.setEndDateYear(endDateYear);

        assetRelationImpl.resetOriginalValues();

        return assetRelationImpl;
    }
}
