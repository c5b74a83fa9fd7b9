/*
 * Copies a PersonSectionItem into a plain serializable bean that has one private field and one
 * accessor pair per copied value. The static toSoapModel does the field-by-field copy. The three
 * toSoapModels overloads handle plain arrays, nested arrays and lists by calling it once per
 * element. After copying, the bean's Date fields hold whatever references the source getters
 * returned, since the setters store them as given.
 */
package org.evvotro.portlet.edai.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersonSectionItemSoap implements Serializable {
	/**
	 * Reads each source getter once and passes the value to the matching setter, so a null model
	 * throws NullPointerException on the first getter call. A new bean field needs a line here
	 * too, or converted beans keep that field's default of 0, false or null.
	 */
	public static PersonSectionItemSoap toSoapModel(PersonSectionItem model) {
		PersonSectionItemSoap soapModel = new PersonSectionItemSoap();

		soapModel.setSectionItemId(model.getSectionItemId());
		soapModel.setGroupId(model.getGroupId());
		soapModel.setCompanyId(model.getCompanyId());
		soapModel.setUserId(model.getUserId());
		soapModel.setUserName(model.getUserName());
		soapModel.setCreateDate(model.getCreateDate());
		soapModel.setModifiedDate(model.getModifiedDate());
		soapModel.setPersonId(model.getPersonId());
		soapModel.setSection(model.getSection());
		soapModel.setSubSection(model.getSubSection());
		soapModel.setCountNumber(model.getCountNumber());
		soapModel.setStartDateDay(model.getStartDateDay());
		soapModel.setStartDateMonth(model.getStartDateMonth());
		soapModel.setStartDateYear(model.getStartDateYear());
		soapModel.setEndDateDay(model.getEndDateDay());
		soapModel.setEndDateMonth(model.getEndDateMonth());
		soapModel.setEndDateYear(model.getEndDateYear());
		soapModel.setStartPlace(model.getStartPlace());
		soapModel.setEndPlace(model.getEndPlace());
		soapModel.setTitle(model.getTitle());
		soapModel.setType(model.getType());
		soapModel.setLongName(model.getLongName());
		soapModel.setReference(model.getReference());
		soapModel.setContent(model.getContent());
		soapModel.setOffOn(model.getOffOn());
		soapModel.setPreference(model.getPreference());

		return soapModel;
	}

	/**
	 * Keeps positions, so element i of the result comes from models[i]. An empty array gives an
	 * empty array, and a null element throws NullPointerException inside toSoapModel.
	 */
	public static PersonSectionItemSoap[] toSoapModels(PersonSectionItem[] models) {
		PersonSectionItemSoap[] soapModels = new PersonSectionItemSoap[models.length];

		for (int i = 0; i < models.length; i++) {
			soapModels[i] = toSoapModel(models[i]);
		}

		return soapModels;
	}

	public static PersonSectionItemSoap[][] toSoapModels(PersonSectionItem[][] models) {
		PersonSectionItemSoap[][] soapModels = null;

		if (models.length > 0) {
			// The inner arrays sized from the first row are replaced by the loop below, so each
			// result row takes its own source row's length. For source rows of length 2 and 5, the
			// result rows have length 2 and 5.
			soapModels = new PersonSectionItemSoap[models.length][models[0].length];
		}
		else {
			// Reading models[0] only when the outer array is non-empty keeps an empty input from
			// throwing ArrayIndexOutOfBoundsException; the result is a 0-by-0 array.
			soapModels = new PersonSectionItemSoap[0][0];
		}

		for (int i = 0; i < models.length; i++) {
			soapModels[i] = toSoapModels(models[i]);
		}

		return soapModels;
	}

	/**
	 * Walks the list in its iteration order and sizes the buffer up front; an empty list yields a
	 * zero-length array.
	 */
	public static PersonSectionItemSoap[] toSoapModels(List<PersonSectionItem> models) {
		List<PersonSectionItemSoap> soapModels = new ArrayList<PersonSectionItemSoap>(models.size());

		for (PersonSectionItem model : models) {
			soapModels.add(toSoapModel(model));
		}

		return soapModels.toArray(new PersonSectionItemSoap[soapModels.size()]);
	}

	public PersonSectionItemSoap() {
	}

	/**
	 * The primary key is the section item id itself, so setPrimaryKey and setSectionItemId write
	 * the same field.
	 */
	public long getPrimaryKey() {
		return _sectionItemId;
	}

	public void setPrimaryKey(long pk) {
		setSectionItemId(pk);
	}

	public long getSectionItemId() {
		return _sectionItemId;
	}

	public void setSectionItemId(long sectionItemId) {
		_sectionItemId = sectionItemId;
	}

	public long getGroupId() {
		return _groupId;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public long getCompanyId() {
		return _companyId;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public long getUserId() {
		return _userId;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	public String getUserName() {
		return _userName;
	}

	public void setUserName(String userName) {
		_userName = userName;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	public Date getModifiedDate() {
		return _modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		_modifiedDate = modifiedDate;
	}

	public long getPersonId() {
		return _personId;
	}

	public void setPersonId(long personId) {
		_personId = personId;
	}

	public String getSection() {
		return _section;
	}

	public void setSection(String section) {
		_section = section;
	}

	public String getSubSection() {
		return _subSection;
	}

	public void setSubSection(String subSection) {
		_subSection = subSection;
	}

	public int getCountNumber() {
		return _countNumber;
	}

	public void setCountNumber(int countNumber) {
		_countNumber = countNumber;
	}

	public int getStartDateDay() {
		return _startDateDay;
	}

	public void setStartDateDay(int startDateDay) {
		_startDateDay = startDateDay;
	}

	public int getStartDateMonth() {
		return _startDateMonth;
	}

	public void setStartDateMonth(int startDateMonth) {
		_startDateMonth = startDateMonth;
	}

	public int getStartDateYear() {
		return _startDateYear;
	}

	public void setStartDateYear(int startDateYear) {
		_startDateYear = startDateYear;
	}

	public int getEndDateDay() {
		return _endDateDay;
	}

	public void setEndDateDay(int endDateDay) {
		_endDateDay = endDateDay;
	}

	public int getEndDateMonth() {
		return _endDateMonth;
	}

	public void setEndDateMonth(int endDateMonth) {
		_endDateMonth = endDateMonth;
	}

	public int getEndDateYear() {
		return _endDateYear;
	}

	public void setEndDateYear(int endDateYear) {
		_endDateYear = endDateYear;
	}

	public String getStartPlace() {
		return _startPlace;
	}

	public void setStartPlace(String startPlace) {
		_startPlace = startPlace;
	}

	public String getEndPlace() {
		return _endPlace;
	}

	public void setEndPlace(String endPlace) {
		_endPlace = endPlace;
	}

	public String getTitle() {
		return _title;
	}

	public void setTitle(String title) {
		_title = title;
	}

	public String getType() {
		return _type;
	}

	public void setType(String type) {
		_type = type;
	}

	public String getLongName() {
		return _longName;
	}

	public void setLongName(String longName) {
		_longName = longName;
	}

	public String getReference() {
		return _reference;
	}

	public void setReference(String reference) {
		_reference = reference;
	}

	public String getContent() {
		return _content;
	}

	public void setContent(String content) {
		_content = content;
	}

	public boolean getOffOn() {
		return _offOn;
	}

	/**
	 * Reads the same field as getOffOn, so both accessor spellings always return one value.
	 */
	public boolean isOffOn() {
		return _offOn;
	}

	public void setOffOn(boolean offOn) {
		_offOn = offOn;
	}

	public int getPreference() {
		return _preference;
	}

	public void setPreference(int preference) {
		_preference = preference;
	}

	/**
	 * A bean made by the no-argument constructor holds 0, false or null in every field until a
	 * setter runs, because nothing initializes these fields.
	 */
	private long _sectionItemId;
	private long _groupId;
	private long _companyId;
	private long _userId;
	private String _userName;
	private Date _createDate;
	private Date _modifiedDate;
	private long _personId;
	private String _section;
	private String _subSection;
	private int _countNumber;
	/**
	 * Start and end dates are kept as separate int day, month and year parts, not Date objects,
	 * and toSoapModel passes each part through unchanged with no range check.
	 */
	private int _startDateDay;
	private int _startDateMonth;
	private int _startDateYear;
	private int _endDateDay;
	private int _endDateMonth;
	private int _endDateYear;
	private String _startPlace;
	private String _endPlace;
	private String _title;
	private String _type;
	private String _longName;
	private String _reference;
	private String _content;
	private boolean _offOn;
	private int _preference;
}
