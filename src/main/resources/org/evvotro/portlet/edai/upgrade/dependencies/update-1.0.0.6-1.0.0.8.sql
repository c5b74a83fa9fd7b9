alter table EDAI_AssetRelation add title STRING null;
alter table EDAI_AssetRelation add description STRING null;
alter table EDAI_AssetRelation add weight INTEGER;
