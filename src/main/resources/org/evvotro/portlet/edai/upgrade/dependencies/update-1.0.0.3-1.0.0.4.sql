alter table EDAI_AssetRelation add startDateDay INTEGER;
alter table EDAI_AssetRelation add startDateMonth INTEGER;
alter table EDAI_AssetRelation add startDateYear INTEGER;
alter table EDAI_AssetRelation add endDateDay INTEGER;
alter table EDAI_AssetRelation add endDateMonth INTEGER;
alter table EDAI_AssetRelation add endDateYear INTEGER;
