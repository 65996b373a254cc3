/*
 * Gson model for a totals row: a state name, voter counts split into male, female and other, total
 * voters, total electors, and a percentage as text. Every value comes in as received. Nothing here
 * derives totalVoters from the split counts or the percentage from voters and electors.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Overallfinal implements Serializable {

	/**
	 * Defaults to empty, so getSt_name returns non-null text when the key is missing, unless the
	 * JSON holds an explicit null.
	 */
	@SerializedName("st_name")
	@Expose
	private String st_name = "";


	public String getSt_name() {
		return st_name;
	}

	public void setSt_name(String st_name) {
		this.st_name = st_name;
	}

	/**
	 * The counts are Integer, so each one is null when its key is absent.
	 */
	@SerializedName("total_voters_male")
	@Expose
	private Integer totalVotersMale;
	@SerializedName("total_voters_female")
	@Expose
	private Integer totalVotersFemale;
	@SerializedName("total_voters_other")
	@Expose
	private Integer totalVotersOther;
	@SerializedName("total_electors")
	@Expose
	private Integer totalElectors;
	@SerializedName("total_voters")
	@Expose
	private Integer totalVoters;

	/**
	 * Text, not a number, and it is never checked against totalVoters or totalElectors.
	 */
	@SerializedName("percentage")
	@Expose
	private String percentage = "";


	public Integer getTotalVoters() {
		return totalVoters;
	}

	public void setTotalVoters(Integer totalVoters) {
		this.totalVoters = totalVoters;
	}

	public Integer getTotalVotersMale() {
		return totalVotersMale;
	}

	public void setTotalVotersMale(Integer totalVotersMale) {
		this.totalVotersMale = totalVotersMale;
	}

	public Integer getTotalVotersFemale() {
		return totalVotersFemale;
	}

	public void setTotalVotersFemale(Integer totalVotersFemale) {
		this.totalVotersFemale = totalVotersFemale;
	}

	public Integer getTotalVotersOther() {
		return totalVotersOther;
	}

	public void setTotalVotersOther(Integer totalVotersOther) {
		this.totalVotersOther = totalVotersOther;
	}

	public Integer getTotalElectors() {
		return totalElectors;
	}

	public void setTotalElectors(Integer totalElectors) {
		this.totalElectors = totalElectors;
	}

	public String getPercentage() {
		return percentage;
	}

	public void setPercentage(String percentage) {
		this.percentage = percentage;
	}
}
