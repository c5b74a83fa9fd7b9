alter table EDAI_Organization add summary STRING null;
alter table EDAI_Organization add urlTitle STRING null;
