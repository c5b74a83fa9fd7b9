alter table EDAI_Organization add showSubProjects BOOLEAN;
alter table EDAI_Organization add sortField VARCHAR(75) null;

alter table EDAI_Project add earliestFindingsYear LONG;
alter table EDAI_Project add latestFindingsYear LONG;
