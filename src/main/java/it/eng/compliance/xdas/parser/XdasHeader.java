package it.eng.compliance.xdas.parser;

import it.eng.compliance.utils.StringUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * This encoding format record identifier (AEH) contains information relating to the encoding format and use of the auditable record.
 * <br>It consists of the following colon separated parts:
 * <ul>
 * <li><b>Record length (in bytes)</b>:</li> length of the record.
 * <li><b>Version</b>:</li> version number of the record format.
 * <li><b>Time offset</b>:</li> time at which the occurrence being recorded took place, as hexadecimal seconds since 1970.
 * <li><b>Time uncertainty interval</b>:</li> number of microseconds of uncertainty in the recorded time.
 * <li><b>Time uncertainty indicator</b>:</li> indicates whether the uncertainty interval is approximate or a plausible estimate.
 * <li><b>Time source</b>:</li> source of the timing information.
 * <li><b>Time zone</b>:</li> time zone information for the recorded time.
 * <li><b>Event number</b>:</li> number uniquely identifying the audit record.
 * <li><b>Outcome</b>:</li> outcome of the event.
 * 
 *
 */

public class XdasHeader implements IXdasParser{

	/**
	 * Used only to warn about outcomes that match no known class.
	 */
	private static final Log logger = LogFactory.getLog(XdasHeader.class.getName());
	
	private static final long serialVersionUID = -4005980333926649368L;
	
	
	/**
	 * Aliases to indicate the type of outcome
	 */
	private boolean success		;
	/**
	 * The four outcome flags are only ever set to true by parsing, never reset, so parsing a
	 * second header into the same object can leave more than one set.
	 */
	private boolean failure		;
	private boolean denial		;
	private boolean unrecognized;
	
	/**
	 * Record length in bytes
	 */
	private String lengthInByte;
	/**
	 * Version number
	 */
	private String version;
	/**
	 * Time offset from 00:00 UTC January 1 1970
	 */
	private String timeOffset;
	/**
	 * Number of microseconds
	 */
	private String timeUncertaintyInterval;
	/**
	 * Time uncertainty indicator: a fixed character, a or s,
	 * to indicate whether the value in the time uncertainty interval field is approximate or a
	 * plausible estimate.  
	 */
	private String timeUncertaintyIndicator;
	
	/**
	 * Fixed character indicating the source of the timing information for the event: 
	 * the system clock (h) or a time server (s).
	 */
	private String timeSource;
	/**
	 * Time zone information for the recorded time. 
	 */
	private String timeZone;
	/**
	 * Unique identifier of the audit record
	 */
	private String eventNumber;
	/**
	 * Intended outcome.
	 * 
	 * @see IXdasOutcomes
	 */
	private String outcome;
	
	/**
	 * Date of the event
	 */
	private DateTime eventDate;
	/**
	 * TimeZone
	 */
	private DateTimeZone eventDateTimeZone;
	
	public XdasHeader(){
		
	}
	
	public XdasHeader(String substring){
		splitXdasSubstr(substring);
	}
	
	
	/**
	 * Fills the fields by position; blank parts are skipped and leave the field as it was, and
	 * parts past the ninth are ignored. A null argument throws NullPointerException.
	 */
	@Override
	public void splitXdasSubstr(String xdasSubstring) {
		
		/**
		 * protect escaped percents ("%%") and escaped colons ("%:") with placeholders, in that order,
		 * so that "%%:" still ends a part; the placeholders are turned back into "%" and ":" in each part
		 */
		xdasSubstring = xdasSubstring.replace("%%", "<pPp>").replace("%:", "<zZz>");		
		
		// split drops trailing empty parts, so a header with fewer parts leaves the later fields
		// unset. The placeholder must not occur in real input, or it turns into a colon.
		String[] arrParts = xdasSubstring.split(":");
		
		if(arrParts != null && arrParts.length>0)
		{
			for (int i=0; i < arrParts.length; i++){
				String part = arrParts[i];					
				part = part.replace("<zZz>", ":").replace("<pPp>", "%");
				if(i == 0){
					if(StringUtils.hasText(part))
						this.setLengthInByte(part);
				}
				else if(i == 1)
				{
					if(StringUtils.hasText(part))
						this.setVersion(part);
				}
				else if(i == 2)
				{
					if(StringUtils.hasText(part))
					{
						// The offset is hexadecimal seconds: "64" is 100 s, giving 100000 ms. A
						// non-hex offset throws NumberFormatException out of the parser. The
						// DateTime uses the JVM default zone; the header zone is kept only in
						// eventDateTimeZone.
						this.setTimeOffset(part);
						
						//Set Date
						long val = Long.parseLong(this.getTimeOffset(), 16);
						this.setEventDate(new DateTime(val * 1000L));
						
					}
				}
				else if(i == 3)
				{
					if(StringUtils.hasText(part))
					this.setTimeUncertaintyInterval(part);
				}
				else if(i == 4)
				{
					if(StringUtils.hasText(part))
					this.setTimeUncertaintyIndicator(part);
				}
				else if(i == 5)
				{
					if(StringUtils.hasText(part))
					this.setTimeSource(part);
				}
				else if(i == 6)
				{
					if(StringUtils.hasText(part))
					{ 
						this.setTimeZone(part);
						// Only the text before the first '-' or '+' is looked up, e.g. "UTC+01"
						// gives "UTC"; a zone with neither sign is looked up whole, and
						// DateTimeZone.forID throws IllegalArgumentException for an unknown ID.
						this.setEventDateTimeZone(DateTimeZone.forID(this.getTimeZoneShortName(this.getTimeZone())));
						
					}
				}
				else if(i == 7)
				{
					if(StringUtils.hasText(part)) 
						this.setEventNumber(part);
				}
				else if(i == 8)
				{
					if(StringUtils.hasText(part))
					{
						this.setOutcome(part);
						// Checked only when present; an absent or blank outcome leaves all four
						// flags false.
						checkOutcomeType(this.getOutcome());						
					}
				}
			}
		}
		
	}
	
	public String getLengthInByte() {
		return lengthInByte;
	}
	public void setLengthInByte(String lengthInByte) {
		this.lengthInByte = lengthInByte;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getTimeOffset() {
		return timeOffset;
	}
	public void setTimeOffset(String timeOffset) {
		this.timeOffset = timeOffset;
	}
	public String getTimeUncertaintyInterval() {
		return timeUncertaintyInterval;
	}
	public void setTimeUncertaintyInterval(String timeUncertaintyInterval) {
		this.timeUncertaintyInterval = timeUncertaintyInterval;
	}
	public String getTimeUncertaintyIndicator() {
		return timeUncertaintyIndicator;
	}
	public void setTimeUncertaintyIndicator(String timeUncertaintyIndicator) {
		this.timeUncertaintyIndicator = timeUncertaintyIndicator;
	}
	public String getTimeSource() {
		return timeSource;
	}
	public void setTimeSource(String timeSource) {
		this.timeSource = timeSource;
	}
	public String getTimeZone() {
		return timeZone;
	}
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}
	public String getEventNumber() {
		return eventNumber;
	}
	public void setEventNumber(String eventNumber) {
		this.eventNumber = eventNumber;
	}
	public String getOutcome() {
		return outcome;
	}
	public void setOutcome(String outcome) {
		this.outcome = outcome;
	}
		
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("Lunghezza in byte: "			+ getLengthInByte()					+ ". ");
		sb.append("Version: "					+ getVersion()						+ ". ");
		sb.append("Time offset: "				+ getTimeOffset()					+ ". ");
		sb.append("Time uncertainty interval: "	+ getTimeUncertaintyInterval()		+ ". ");
		sb.append("Time uncertainty indicator: "+ getTimeUncertaintyIndicator()		+ ". ");
		sb.append("Time source: "				+ getTimeSource()					+ ". ");
		sb.append("Time zone: "					+ getTimeZone()						+ ". ");
		sb.append("Event number: "				+ getEventNumber()					+ ". ");
		sb.append("Outcome: "					+ getOutcome()						+ ".");

		
		return sb.toString();
	}
	
	/**
	 * success, failure and denial are read separately; when none of the four flags is true, no
	 * outcome was parsed.
	 */
	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public boolean isFailure() {
		return failure;
	}

	public void setFailure(boolean failure) {
		this.failure = failure;
	}

	public boolean isDenial() {
		return denial;
	}

	public void setDenial(boolean denial) {
		this.denial = denial;
	}
	
	public DateTime getEventDate() {
		return eventDate;
	}

	public void setEventDate(DateTime eventDate) {
		this.eventDate = eventDate;
	}
	
	public DateTimeZone getEventDateTimeZone() {
		return eventDateTimeZone;
	}

	
	
	/** 
	 * Time zone of the event date
	 * 
	 * @param eventDateTimeZone
	 */
	public void setEventDateTimeZone(DateTimeZone eventDateTimeZone) {
		this.eventDateTimeZone = eventDateTimeZone;
	}
	
	/**
	 * Returns the whole name when it holds neither '-' nor '+'; '-' is checked first, so "A-B+C"
	 * gives "A".
	 */
	private String getTimeZoneShortName(String longTimeZoneName){
		String tName = longTimeZoneName;
		if(StringUtils.hasText(longTimeZoneName) && longTimeZoneName.trim().indexOf("-")>-1)
			tName = longTimeZoneName.split("-")[0];
		else if(StringUtils.hasText(longTimeZoneName) && longTimeZoneName.trim().indexOf("+")>-1){
			tName = this.timeZone.split("\\+")[0];
		}
		return tName;
	}
	
	/**
	 * The value of the outcome indicates the type of action. Examples:
	 *  SUCCESS	XDAS_OUT_SUCCESS			0x00000000;
	 *  FAILURE	XDAS_OUT_FAILURE			0x00000001;
	 *  DENIAL	XDAS_OUT_DENIAL 			0x00000002;
	 * @param outcome
	 */
	private void checkOutcomeType(String outcome){
		
		// Groups are tried in the order failure, success, denial, and only the first match sets
		// its flag. The strings are decimal forms of IXdasOutcomes codes, e.g. "257" for
		// 0x00000101; the trimmed outcome must equal one of them.
		String code = outcome.trim();
		if("1".equals(code)
		|| "257".equals(code) 
		|| "513".equals(code) 
		|| "1025".equals(code)
		|| "2049".equals(code)
		|| "4097".equals(code)
		|| "8193".equals(code)
		|| "16385".equals(code)
		|| "32769".equals(code)
		|| "65537".equals(code)
		|| "131073".equals(code)
		|| "262145".equals(code)
		|| "524289".equals(code)){
			this.setFailure(true);
		}
		else if("0".equals(code)
		|| "256".equals(code)
		|| "512".equals(code)
		|| "1024".equals(code)
		|| "2048".equals(code)
		|| "4096".equals(code)
		|| "8192".equals(code)){
			this.setSuccess(true);
		}
		else if("2".equals(code)	
		|| "258".equals(code) 
		|| "514".equals(code) 
		|| "1026".equals(code)){
			this.setDenial(true);
		}
		else{
			if(logger.isWarnEnabled())
				logger.warn("Not recognized xdas outcome for value: " + outcome);
			
			// An unknown outcome sets this flag and logs a warning rather than throwing; callers
			// see it only through isUnrecognized().
			this.setUnrecognized(true); 
		}
	}

	/**
	 * Set a value to indicate that the outcome was not recognized
	 * @param unrecognized
	 */
	public void setUnrecognized(boolean unrecognized) {
		this.unrecognized = unrecognized;
	}

	public boolean isUnrecognized() {
		return this.unrecognized;
	}

}
