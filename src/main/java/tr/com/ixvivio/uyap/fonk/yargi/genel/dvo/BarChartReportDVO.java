/*
 * Holds one x-axis String and one y-axis Integer value, both optional because checkFields returns
 * 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.genel.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BarChartReportDVO extends BaseDVO {

	private String xAxisData;
	/**
	 * Integer, not int, so an unset value stays null rather than 0.
	 */
	private Integer yAxisData;

	public BarChartReportDVO() {

	}

	public int checkFields(ArrayList arrEmptyFields) {
		int count = 0;
		return count;
	}

	public String getXAxisData() {
		return xAxisData;
	}

	public Integer getYAxisData() {
		return yAxisData;
	}

	public void setXAxisData(String xAxisData) {
		this.xAxisData = xAxisData;
	}

	public void setYAxisData(Integer yAxisData) {
		this.yAxisData = yAxisData;
	}

}
