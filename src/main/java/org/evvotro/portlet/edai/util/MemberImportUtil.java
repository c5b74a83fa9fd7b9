/*
 * Reads member rows from an .xls workbook and stores each one as a person plus an official and a
 * private contact through the portal's local services. importMembers walks the rows of each sheet
 * and passes every data row to three builders. Each builder reads fixed cell positions, creates
 * new entities with ids from the counter service, and fills them with the shared company, group
 * and user values. importMembers then persists the entities and attaches each contact's address,
 * email and phone lists. Birth dates arrive as day.month.year text and death dates as Excel serial
 * numbers, and fixDate handles negative serials. The builders rely on the blank-cell policy that
 * importMembers sets before reading any row.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.counter.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.service.ServiceContext;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Email;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Phone;
import org.evvotro.portlet.edai.service.AddressLocalServiceUtil;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;
import org.evvotro.portlet.edai.service.EmailLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;
import org.evvotro.portlet.edai.service.PhoneLocalServiceUtil;

/**
 * Offers functionality to read and import members from a special .xls file.
 */
public class MemberImportUtil {

	private static final Log _log = LogFactoryUtil.getLog(MemberImportUtil.class.getName());
	
	/**
	 * Only writes an info log line; it reads no file and imports nothing.
	 */
	public static void main(String[] args) {
		
		if (_log.isInfoEnabled()) {
			_log.info("Executing main().");
		}
	}

	/**
	 * Builds an unsaved Person from one data row, and the caller persists it. Text cells are read
	 * with getStringCellValue, so under the blank-cell policy an empty cell yields an empty
	 * string. jobTitle, middleName and suffix are never read from the row and stay null. Localized
	 * setters receive the given locale as both the value locale and the default locale.
	 */
	private static Person rowToPerson(HSSFRow row, Locale locale, long companyId, long groupId, long userId, String userName) throws SystemException {
		
		// One timestamp serves as both the create date and the modified date, so the two are
		// identical.
		Date now = new Date();

		Date birthDate = null;
		String birthPlace = null;
		Date deathDate = null;
		String deathPlace = null;
		boolean deceased = false;
		String degree = null;
		String emailAddress = null;
		String firstName = null;
		String jobFunction = null;
		String jobTitle = null;
		String lastName = null;
		String middleName = null;
		String nationality = null;
		String salutation = null;
		String suffix = null;
		
		// Day-first pattern, so the text "03.07.1950" parses to 3 July 1950 at local midnight.
		DateFormat df = new SimpleDateFormat("dd.MM.yyyy",Locale.GERMAN);
		// 24: Geburtsdatum
		// 25: Geburtsort
		// 26: Verstorben
		// 27: Sterbeort
		// 1: Titel
		// 15: E-Mail DAI
		// 3: Vorname		
		// 5: AmtsBezeichnung
		// 2: Name
		// 23: Staatsangehörigkeit
		// 0: Anrede

		String birthDateString = row.getCell(24).getStringCellValue();
		// Validator.isNotNull treats an empty or blank text as absent, so an empty cell leaves
		// birthDate null. A text that does not match the pattern also leaves it null after the
		// stack trace is printed.
		if (Validator.isNotNull(birthDateString)) {
			try {
				birthDate = df.parse(birthDateString);
				if (_log.isInfoEnabled()) {
					_log.info("date = " + birthDate);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		birthPlace = row.getCell(25).getStringCellValue();
		// The death date column is read as a number, and a blank cell reads as 0, which means no
		// death date. Positive values are Excel serial day numbers; negative values go to fixDate.
		double deathDateValue = row.getCell(26).getNumericCellValue();
		if (_log.isDebugEnabled()) {
			_log.debug("deathDateValue = " + deathDateValue);
		}
		if (deathDateValue > 0) {
			try {
				// Converts the serial day count to a Date in the default time zone, so 25569
				// becomes 1 January 1970. Any exception here is swallowed and leaves deathDate
				// null.
				deathDate = DateUtil.getJavaDate(deathDateValue);
				if (_log.isDebugEnabled()) {
					_log.debug("deathDate = " + deathDate);
				}
			} catch (Exception e) {

			}
		}
		else if (deathDateValue < 0) {
			// excel 1900-1-1
			deathDate = fixDate((long) deathDateValue);
		}

		// calculate deceased by deathDate
		deathPlace = row.getCell(27).getStringCellValue();
		// deceased depends only on whether a death date was derived; a filled death place on its
		// own does not set it.
		if (deathDate != null) {
			deceased = true;
		}
		degree = row.getCell(1).getStringCellValue();
		emailAddress = row.getCell(15).getStringCellValue();
		firstName = row.getCell(3).getStringCellValue();
		jobFunction = row.getCell(5).getStringCellValue();
		lastName = row.getCell(2).getStringCellValue();
		nationality = row.getCell(23).getStringCellValue();
		salutation = row.getCell(0).getStringCellValue();
		
		_log.trace("birthtDateString = " + birthDateString);
		_log.trace("birthPlace = " + birthPlace);
		_log.trace("deathDateValue = " + deathDateValue);
		_log.trace("deathPlace = " + deathPlace);
		_log.trace("deceased = " + deceased);
		_log.trace("degree = " + degree);
		_log.trace("emailAddress = " + emailAddress);
		_log.trace("firstName = " + firstName);
		_log.trace("jobFunction = " + jobFunction);
		_log.trace("jobTitle = " + jobTitle);
		_log.trace("lastName = " + lastName);
		_log.trace("middleName = " + middleName);
		_log.trace("nationality = " + nationality);
		_log.trace("salutation = " + salutation);
		
		// Takes a fresh id from the portal counter. createPerson only builds the entity in memory,
		// so nothing is stored until importMembers calls updatePerson.
		long personId = CounterLocalServiceUtil.increment();
		Person person = PersonLocalServiceUtil.createPerson(personId);
		
		person.setBirthDate(birthDate);
		person.setBirthPlace(birthPlace, locale, locale);
		person.setCompanyId(companyId);
		person.setCreateDate(now);
		person.setDeathDate(deathDate);
		person.setDeathPlace(deathPlace, locale, locale);
		person.setDeceased(deceased);
		person.setDegree(degree, locale, locale);
		person.setEmailAddress(emailAddress);
		person.setFirstName(firstName, locale, locale);
		person.setGroupId(groupId);
		person.setJobFunction(jobFunction, locale, locale);
		person.setJobTitle(jobTitle, locale, locale);
		person.setLastName(lastName, locale, locale);
		person.setMiddleName(middleName, locale, locale);
		person.setModifiedDate(now);
		person.setNationality(nationality, locale, locale);
		person.setSalutation(salutation, locale, locale);
		person.setSuffix(suffix, locale, locale);
		person.setUserId(userId);
		person.setUserName(userName);
		
		return person;
	}
	
	/**
	 * Builds an unsaved Contact holding the member's work data, with one address, one email and
	 * two phone entries. Each call uses five counter ids: contact, address, email, phone and fax.
	 * Family name, given name and job title come from the same cells the person's names and job
	 * function use. gender, region, extension and photoURL are never read and stay null.
	 */
	private static Contact rowToOfficialContact(HSSFRow row, Locale locale, long companyId, long groupId, long userId, String userName) throws SystemException {
		
		Date now = new Date();
		
		String familyName = null;
		String gender = null;
		String givenName = null;
		String jobTitle = null;
		String organization0 = null;
		String organization1 = null;
		String organization2 = null;
		String organizationalName = null;
		String photoURL = null;			
		
		// 2: Name
		// 3: Vorname
		// 5: AmtsBezeichnung
		// 6: Abteilung0
		// 7: Abteilung1
		// 8: Abteilung2
		
		familyName = row.getCell(2).getStringCellValue();
		givenName = row.getCell(3).getStringCellValue();
		jobTitle = row.getCell(5).getStringCellValue();
		organization0 = row.getCell(6).getStringCellValue();
		organization1 = row.getCell(7).getStringCellValue();
		organization2 = row.getCell(8).getStringCellValue();
		
		// join organization names
		if (Validator.isNotNull(organization0)) {
			// With department cells "A", "B" and "C" the result is "A - B (C)", and with only "A"
			// it stays "A"; an empty second or third cell adds nothing.
			organizationalName = organization0;
		}
		if (Validator.isNotNull(organization1)) {
			organizationalName += " - " + organization1;
		}
		if (Validator.isNotNull(organization2)) {
			organizationalName += " (" + organization2 + ")";
		}
		
		_log.trace("familyName = " + familyName);
		_log.trace("gender = " + gender);
		_log.trace("givenName = " + givenName);
		_log.trace("jobTitle = " + jobTitle);
		_log.trace("organizationalName = " + organizationalName);
		
		// parse address values
		
		String city = null;
		String country = null;
		String postalCode = null;
		String region = null;
		String street = null;
		
		// 11: Ort
		// 12: Land
		// 10: PLZ
		// 9: Straße/Postfach
		
		city = row.getCell(11).getStringCellValue();
		country = row.getCell(12).getStringCellValue();
		// DataFormatter returns the cell text as the sheet displays it, so a numeric postal code
		// such as 53113 comes out as "53113". getStringCellValue only accepts text cells.
		postalCode = new DataFormatter().formatCellValue(row.getCell(10));
		street = row.getCell(9).getStringCellValue();
		
		_log.trace("city = " + city);
		_log.trace("country = " + country);
		_log.trace("postalCode = " + postalCode);
		_log.trace("region = " + region);
		_log.trace("street = " + street);
		
		// parse email value
		
		String emailAddress = null;
		
		emailAddress = row.getCell(15).getStringCellValue();
		
		_log.trace("emailAddress = " + emailAddress);
		
		// parse phone values
		
		String extension = null;
		String faxNumber = null;
		String phoneNumber = null;
		
		// Formatted for the same reason as the postal code, so numeric phone and fax cells keep
		// their displayed digits.
		faxNumber = new DataFormatter().formatCellValue(row.getCell(14));
		phoneNumber = new DataFormatter().formatCellValue(row.getCell(13));
		
		_log.trace("extension = " + extension);
		_log.trace("faxNumber = " + faxNumber);
		_log.trace("phoneNumber = " + phoneNumber);
		
		// compile main contact object
		
		long contactId = CounterLocalServiceUtil.increment();
		Contact contact = ContactLocalServiceUtil.createContact(contactId);
		
		List<Address> addresses = new ArrayList<Address>();
		// Each child entity gets its own counter id and sits in a one-element list, which
		// importMembers later hands to updateAllLists together with this contact's id.
		long addressId = CounterLocalServiceUtil.increment();
		Address address = AddressLocalServiceUtil.createAddress(addressId);
		address.setCity(city);
		address.setCompanyId(companyId);
		address.setContactId(contactId);
		address.setCountry(country);
		address.setCreateDate(now);
		address.setGroupId(groupId);
		address.setModifiedDate(now);
		address.setPostalCode(postalCode);
		address.setRegion(region);
		address.setStreet0(street);
		address.setUserId(userId);
		address.setUserName(userName);
		addresses.add(address);
		
		List<Email> emails = new ArrayList<Email>();
		long emailId = CounterLocalServiceUtil.increment();
		Email email = EmailLocalServiceUtil.createEmail(emailId);
		email.setCompanyId(companyId);
		email.setContactId(contactId);
		email.setCreateDate(now);
		email.setEmailAddress(emailAddress);
		email.setGroupId(groupId);
		email.setModifiedDate(now);
		email.setUserId(userId);
		email.setUserName(userName);
		emails.add(email);
		
		// Phone and fax differ only in their number and type string: "business phone" and
		// "business fax" here, and "private phone" and "private fax" in the private builder.
		long phoneId = CounterLocalServiceUtil.increment();
		Phone phone = PhoneLocalServiceUtil.createPhone(phoneId);
		long faxId = CounterLocalServiceUtil.increment();
		Phone fax = PhoneLocalServiceUtil.createPhone(faxId);
		
		List<Phone> phones = new ArrayList<Phone>();
		
		phone.setCompanyId(companyId);
		phone.setCreateDate(now);
		phone.setExtension(extension);
		phone.setGroupId(groupId);
		phone.setModifiedDate(now);
		phone.setPhoneNumber(phoneNumber);
		phone.setType("business phone");
		phone.setUserId(userId);
		phone.setUserName(userName);
		phones.add(phone);		
		
		fax.setCompanyId(companyId);
		fax.setCreateDate(now);
		fax.setExtension(extension);
		fax.setGroupId(groupId);
		fax.setModifiedDate(now);
		fax.setPhoneNumber(faxNumber);
		fax.setType("business fax");
		fax.setUserId(userId);
		fax.setUserName(userName);
		phones.add(fax);
		
		// add sub-objects to contact
		contact.setAddresses(addresses);
		contact.setCompanyId(companyId);
		contact.setCreateDate(now);
		contact.setEmails(emails);
		contact.setFamilyName(familyName);
		contact.setGender(gender);
		contact.setGivenName(givenName);
		contact.setGroupId(groupId);
		contact.setJobTitle(jobTitle);
		contact.setModifiedDate(now);
		contact.setOrganizationalName(organizationalName);
		contact.setPhones(phones);
		contact.setPhotoURL(photoURL);
		contact.setUserId(userId);
		contact.setUserName(userName);
		
		return contact;
		
	}
	
	/**
	 * Follows the same steps as rowToOfficialContact and uses five counter ids as well. It reads
	 * the home address, phone, fax and email from cells 16, 17 and 19 to 23, and leaves
	 * organizationalName null because no department cells are read.
	 */
	private static Contact rowToPrivateContact(HSSFRow row, Locale locale, long companyId, long groupId, long userId, String userName) throws SystemException {
		
		Date now = new Date();
		
		String familyName = null;
		String gender = null;
		String givenName = null;
		String jobTitle = null;
		String organizationalName = null;
		String photoURL = null;
			
		// parse contact values
		
		// 2 - familyName - Name
		// 3 - givenName - Vorname
		// 5 - jobTitlte  - Amtsbezeichnung
		
		familyName = row.getCell(2).getStringCellValue();
		givenName = row.getCell(3).getStringCellValue();
		jobTitle = row.getCell(5).getStringCellValue();
		
		_log.trace("familyName = " + familyName);
		_log.trace("gender = " + gender);
		_log.trace("givenName = " + givenName);
		_log.trace("jobTitle = " + jobTitle);
		
		// parse address values
		
		String city = null;
		String country = null;
		String postalCode = null;
		String region = null;
		String street = null;
		
		// 19: Ort
		// 20: Land
		// 17: PLZ
		// 16: Straße
		
		city = row.getCell(19).getStringCellValue();
		country = row.getCell(20).getStringCellValue();
		postalCode = new DataFormatter().formatCellValue(row.getCell(17));
		street = row.getCell(16).getStringCellValue();
		
		_log.trace("city = " + city);
		_log.trace("country = " + country);
		_log.trace("postalCode = " + postalCode);
		_log.trace("region = " + region);
		_log.trace("street = " + street);
		
		// parse email value
		
		String emailAddress = null;
		
		emailAddress = row.getCell(23).getStringCellValue();
		
		_log.trace("emailAddress = " + emailAddress);
		
		// parse phone values
		
		String extension = null;
		String faxNumber = null;
		String phoneNumber = null;
		
		faxNumber = new DataFormatter().formatCellValue(row.getCell(22));
		phoneNumber = new DataFormatter().formatCellValue(row.getCell(21));
		
		_log.trace("extension = " + extension);
		_log.trace("faxNumber = " + faxNumber);
		_log.trace("phoneNumber = " + phoneNumber);
		
		// compile main contact object
		
		long contactId = CounterLocalServiceUtil.increment();
		Contact contact = ContactLocalServiceUtil.createContact(contactId);
		
		List<Address> addresses = new ArrayList<Address>();
		long addressId = CounterLocalServiceUtil.increment();
		Address address = AddressLocalServiceUtil.createAddress(addressId);
		address.setCity(city);
		address.setCompanyId(companyId);
		address.setContactId(contactId);
		address.setCountry(country);
		address.setCreateDate(now);
		address.setGroupId(groupId);
		address.setModifiedDate(now);
		address.setPostalCode(postalCode);
		address.setRegion(region);
		address.setStreet0(street);
		address.setUserId(userId);
		address.setUserName(userName);
		addresses.add(address);
		
		List<Email> emails = new ArrayList<Email>();
		long emailId = CounterLocalServiceUtil.increment();
		Email email = EmailLocalServiceUtil.createEmail(emailId);
		email.setCompanyId(companyId);
		email.setContactId(contactId);
		email.setCreateDate(now);
		email.setEmailAddress(emailAddress);
		email.setGroupId(groupId);
		email.setModifiedDate(now);
		email.setUserId(userId);
		email.setUserName(userName);
		emails.add(email);
		
		long phoneId = CounterLocalServiceUtil.increment();
		Phone phone = PhoneLocalServiceUtil.createPhone(phoneId);
		long faxId = CounterLocalServiceUtil.increment();
		Phone fax = PhoneLocalServiceUtil.createPhone(faxId);
		
		List<Phone> phones = new ArrayList<Phone>();
		
		phone.setCompanyId(companyId);
		phone.setCreateDate(now);
		phone.setExtension(extension);
		phone.setGroupId(groupId);
		phone.setModifiedDate(now);
		phone.setPhoneNumber(phoneNumber);
		phone.setType("private phone");
		phone.setUserId(userId);
		phone.setUserName(userName);
		phones.add(phone);		
		
		fax.setCompanyId(companyId);
		fax.setCreateDate(now);
		fax.setExtension(extension);
		fax.setGroupId(groupId);
		fax.setModifiedDate(now);
		fax.setPhoneNumber(faxNumber);
		fax.setType("private fax");
		fax.setUserId(userId);
		fax.setUserName(userName);
		phones.add(fax);
		
		// add sub-objects to contact
		contact.setAddresses(addresses);
		contact.setCompanyId(companyId);
		contact.setCreateDate(now);
		contact.setEmails(emails);
		contact.setFamilyName(familyName);
		contact.setGender(gender);
		contact.setGivenName(givenName);
		contact.setGroupId(groupId);
		contact.setJobTitle(jobTitle);
		contact.setModifiedDate(now);
		contact.setOrganizationalName(organizationalName);
		contact.setPhones(phones);
		contact.setPhotoURL(photoURL);
		contact.setUserId(userId);
		contact.setUserName(userName);
		
		return contact;
	}

	/**
	 * Imports rows 1 to 19 of every sheet. The row limit is fixed at 20 rather than taken from the
	 * sheet, and row 0 is skipped as the header. For each present row it builds the person and
	 * both contacts, stores them, and then has updateAllLists store each contact's emails, phones
	 * and addresses. The first PortalException or SystemException stops the import at that row.
	 */
	public static void importMembers(HSSFWorkbook workbook, long companyId, long groupId, long userId, String userName) throws PortalException, SystemException {
		if (_log.isInfoEnabled()) {
			_log.info("Executing importMembers().");
		}
		
		// The context carries only the scope group, which is passed to every updateAllLists call.
		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setScopeGroupId(groupId);

		// Must be set before any row is read. The builders call getCell(i) and read the value
		// without null checks, and this policy returns absent cells as blank cells, which read as
		// an empty string or 0.
		workbook.setMissingCellPolicy(Row.MissingCellPolicy.CREATE_NULL_AS_BLANK);

		for (int k=0; k<workbook.getNumberOfSheets(); k++) {
			HSSFSheet sheet = workbook.getSheetAt(k);
			int rows = 20;
			_log.trace("Sheet " + k + " \"" + workbook.getSheetName(k) + "\" has " + rows + " row(s).");
			System.out.println();
			
			for (int r=0; r<rows; r++) {
				// getRow returns null for rows never written in the sheet; those rows are skipped
				// together with header row 0.
				HSSFRow row = sheet.getRow(r);
				
				if (row != null && r>0) {
					
					Person person = rowToPerson(row, Locale.GERMAN, companyId, groupId, userId, userName);
					Contact official = rowToOfficialContact(row, Locale.GERMAN, companyId, groupId, userId, userName);
					Contact personal = rowToPrivateContact(row, Locale.GERMAN, companyId, groupId, userId, userName);
					
					if (_log.isDebugEnabled()) {
						_log.debug("person.getFirstName() = " + person.getFirstName(Locale.GERMAN));
					}
					
					// The person is stored first, then the private contact, then the official one.
					// Only the contacts' child lists go through updateAllLists below.
					PersonLocalServiceUtil.getService().updatePerson(person);
					ContactLocalServiceUtil.updateContact(personal);
					ContactLocalServiceUtil.updateContact(official);					

					// The email, phone and address lists come from the in-memory contacts built
					// above, whose ids are already assigned. The remaining list arguments are
					// passed as null.
					for (Contact contact : new Contact[] {personal, official}) {
						ContactLocalServiceUtil.updateAllLists(
							userId, contact.getContactId(), null, contact.getEmails(),
							contact.getPhones(), contact.getAddresses(), null, null,
							serviceContext);
					}
				}
			}
		}
	}
	
	/**
	 * Turns a negative serial day count into a date before 1900. The result is 1 January 1900 at
	 * local midnight, plus base days, minus two days. For base = -10, ms is -864000000, and
	 * subtracting the 1900-to-epoch span and two days lands 12 days before 1 January 1900, on 20
	 * December 1899.
	 */
	private static Date fixDate(long base) {
		if (_log.isInfoEnabled()) {
			_log.info("Executing fixDate().");
		}
		
		String in = "01.01.1900";
		// No locale is given, but the pattern and the fixed text hold only digits and dots, so
		// start is 1 January 1900 at midnight in the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		Date start = null;
		try {
			start = sdf.parse(in);			
		}
		catch (ParseException e) {
			e.printStackTrace();
		}
		// The literals are int products: one day is 86400000 ms and two days are 172800000 ms,
		// both within int range. Multiplying by the long base makes ms a long.
		long ms = base * (1000 * 60 * 60 * 24);
		long twoDays = 1000 * 60 * 60 * 24 * 2;
		long diff = new Date(0).getTime() - start.getTime();
		
		Date date = new Date(ms - (diff + twoDays));
		
		if (_log.isDebugEnabled()) {
			_log.debug("base = " + base);
		}
		if (_log.isDebugEnabled()) {
			_log.debug("start = " + start);
		}
		if (_log.isDebugEnabled()) {
			_log.debug("ms = " + ms);
		}
		if (_log.isDebugEnabled()) {
			_log.debug("date = " + date);
		}
		return date;
	}
}
