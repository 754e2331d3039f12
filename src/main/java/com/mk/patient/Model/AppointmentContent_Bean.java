/*
 * Holds the fields of one appointment: patient, doctor and dietician names, ids and state strings,
 * plus a date-time string, a check result and a boolean flag. Each field has a plain accessor pair
 * with no validation. The ids are typed unevenly: patientId, userId, operUserId and id are
 * primitive ints that default to 0 when never set. doctorId and dieticianId are Strings that
 * default to null. The boolean's getter is isNewX rather than getNewX, following the bean
 * convention for primitive booleans.
 */
package com.mk.patient.Model;

/**
 * 预约内容
 */

public class AppointmentContent_Bean{
	
	/**
	 * bcTop
	 */
	private String bcTop;//由谁规划
	public String getBcTop() {
		return bcTop;
	}
	public void setBcTop(String bcTop) {
		this.bcTop = bcTop;
	}
	
	/**
	 * dateTime
	 */
	private String dateTime;
	/**
	 * Stored as text exactly as given; no parsing or format check happens here.
	 */
	public void setDateTime(String dateTime){
		this.dateTime = dateTime;
	}
	public String getDateTime(){
		return this.dateTime;
	}
	
	/**
	 * newX
	 */
	private boolean newX;
	/**
	 * The primitive field defaults to false when never set.
	 */
	public void setNewX(boolean newX){
		this.newX = newX;
	}
	public boolean isNewX(){
		return this.newX;
	}
	
	/**
	 * operUserId
	 */
	private int operUserId;
	public void setOperUserId(int operUserId){
		this.operUserId = operUserId;
	}
	public int getOperUserId(){
		return this.operUserId;
	}
	
	/**
	 * patientName
	 */
	private String patientName;
	public void setPatientName(String patientName){
		this.patientName = patientName;
	}
	public String getPatientName(){
		return this.patientName;
	}
	
	/**
	 * doctorState
	 */
	private String doctorState;
	public void setDoctorState(String doctorState){
		this.doctorState = doctorState;
	}
	public String getDoctorState(){
		return this.doctorState;
	}
	
	/**
	 * patientId
	 */
	private int patientId;
	/**
	 * An id of 0 cannot be told apart from an unset one, since the int field starts at 0.
	 */
	public void setPatientId(int patientId){
		this.patientId = patientId;
	}
	public int getPatientId(){
		return this.patientId;
	}
	
	/**
	 * paState
	 */
	private String paState;
	public void setPaState(String paState){
		this.paState = paState;
	}
	public String getPaState(){
		return this.paState;
	}
	
	/**
	 * dieticianName
	 */
	private String dieticianName;
	public void setDieticianName(String dieticianName){
		this.dieticianName = dieticianName;
	}
	public String getDieticianName(){
		return this.dieticianName;
	}
	
	/**
	 * dieticianState
	 */
	private String dieticianState;
	public void setDieticianState(String dieticianState){
		this.dieticianState = dieticianState;
	}
	public String getDieticianState(){
		return this.dieticianState;
	}
	
	/**
	 * checkResult
	 */
	private String checkResult;
	public void setCheckResult(String checkResult){
		this.checkResult = checkResult;
	}
	public String getCheckResult(){
		return this.checkResult;
	}
	
	/**
	 * userId
	 */
	private int userId;
	public void setUserId(int userId){
		this.userId = userId;
	}
	public int getUserId(){
		return this.userId;
	}
	
	/**
	 * doctorName
	 */
	private String doctorName;
	public void setDoctorName(String doctorName){
		this.doctorName = doctorName;
	}
	public String getDoctorName(){
		return this.doctorName;
	}
	
	/**
	 * dieticianId
	 */
	private String dieticianId;
	/**
	 * Typed as a String, unlike patientId, so an unset value is null rather than 0.
	 */
	public void setDieticianId(String dieticianId){
		this.dieticianId = dieticianId;
	}
	public String getDieticianId(){
		return this.dieticianId;
	}
	
	/**
	 * doctorId
	 */
	private String doctorId;
	public void setDoctorId(String doctorId){
		this.doctorId = doctorId;
	}
	public String getDoctorId(){
		return this.doctorId;
	}
	
	/**
	 * id
	 */
	private int id;
	public void setId(int id){
		this.id = id;
	}
	public int getId(){
		return this.id;
	}
	
	/**
	 * patientState
	 */
	private String patientState;
	public void setPatientState(String patientState){
		this.patientState = patientState;
	}
	public String getPatientState(){
		return this.patientState;
	}


}
