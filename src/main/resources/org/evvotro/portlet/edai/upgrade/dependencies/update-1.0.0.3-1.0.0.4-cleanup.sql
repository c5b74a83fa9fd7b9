delete from EDAI_AssetRelation where classPK1 = 0 or classPK2 = 0;
