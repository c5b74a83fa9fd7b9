alter table EDAI_Location add gazPURL VARCHAR(75) null;
alter table EDAI_Location add zoomLevel INTEGER;
alter table EDAI_Location add mapCenter VARCHAR(75) null;
