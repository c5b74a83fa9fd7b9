create table EDAI_SectionItem (sectionItemId LONG not null primary key, groupId LONG, companyId LONG, userId LONG, userName VARCHAR(75) null, createDate DATE null, modifiedDate DATE null, className VARCHAR(75) null, classPK LONG, section VARCHAR(75) null, subSection VARCHAR(75) null, countNumber INTEGER, title STRING null, content STRING null);

alter table EDAI_WebLink add classPK LONG;
alter table EDAI_WebLink add className VARCHAR(75) null;
alter table EDAI_WebLink add label STRING null;
