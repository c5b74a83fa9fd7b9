alter_column_type EDAI_Address street0 STRING null;
alter_column_type EDAI_Address street1 STRING null;
alter_column_type EDAI_Address street2 STRING null;
alter_column_type EDAI_Address postalCode STRING null;
alter_column_type EDAI_Address city STRING null;
alter_column_type EDAI_Address region STRING null;
alter_column_type EDAI_Address country STRING null;

alter_column_type EDAI_Contact namePrefix STRING null;
alter_column_type EDAI_Contact nameSuffix STRING null;
alter_column_type EDAI_Contact jobTitle STRING null;
alter_column_type EDAI_Contact givenName STRING null;
alter_column_type EDAI_Contact familyName STRING null;
alter_column_type EDAI_Contact nickName STRING null;
alter_column_type EDAI_Contact organizationalName STRING null;

alter_column_type EDAI_Location gazName STRING null;

create table EDAI_ContactOwnership (contactOwnershipId LONG not null primary key, groupId LONG, companyId LONG, userId LONG, userName VARCHAR(75) null, createDate DATE null, modifiedDate DATE null, contactId LONG, ownerIdType VARCHAR(75) null, ownerId LONG, ownerSCount INTEGER);
