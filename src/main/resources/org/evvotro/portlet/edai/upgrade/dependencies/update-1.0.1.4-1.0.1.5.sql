alter table EDAI_PersonSectionItem add startPlace STRING null;
alter table EDAI_PersonSectionItem add endPlace STRING null;
