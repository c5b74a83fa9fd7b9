/*
 * Renders a generic select control by publishing nine tag values under the dp-util:select: prefix
 * and including a fixed JSP that builds the control from them. The values include an options map,
 * asset entries, a search facet and a vocabulary id, which the page uses to fill the control.
 * doEndTag sets the attributes before the include so the page sees them all. Include failures are
 * logged and do not stop the enclosing page.
 */
package org.evvotro.taglib.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.facet.Facet;
import com.liferay.portal.kernel.servlet.DirectRequestDispatcherFactoryUtil;
import com.liferay.portal.kernel.servlet.PipingServletResponse;
import com.liferay.portlet.asset.model.AssetEntry;

import java.util.List;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class SelectTag extends TagSupport {

	@Override
	public int doEndTag() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		// This runs before include, because the JSP reads every value from the request during the
		// dispatch.
		setAttributes(request);

		try {
			include(_PAGE);
		} catch (Exception e) {
			_log.error(e);
		}

		return EVAL_PAGE;
	}

	public List<AssetEntry> getAssetEntries() {
		return assetEntries;
	}

	public void setAssetEntries(List<AssetEntry> assetEntries) {
		this.assetEntries = assetEntries;
	}

	public String getCurrentOption() {
		return currentOption;
	}

	public void setCurrentOption(String currentOption) {
		this.currentOption = currentOption;
	}

	public Facet getFacet() {
		return facet;
	}

	public void setFacet(Facet facet) {
		this.facet = facet;
	}

	public String getLabelKey() {
		return labelKey;
	}

	public void setLabelKey(String labelKey) {
		this.labelKey = labelKey;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOnChange() {
		return onChange;
	}

	public void setOnChange(String onChange) {
		this.onChange = onChange;
	}



	public Map<String,String> getOptions() {
		return options;
	}

	public void setOptions(Map<String,String> options) {
		this.options = options;
	}

	public String getResetValue() {
		return resetValue;
	}

	public void setResetValue(String resetValue) {
		this.resetValue = resetValue;
	}

	public long getVocabularyId() {
		return vocabularyId;
	}

	public void setVocabularyId(long vocabularyId) {
		this.vocabularyId = vocabularyId;
	}

	protected void include(String page) throws Exception {
		ServletContext servletContext = pageContext.getServletContext();

		RequestDispatcher requestDispatcher =
			DirectRequestDispatcherFactoryUtil.getRequestDispatcher(
				servletContext, page);

		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		// The strict flag exists only for the length of the dispatch and is cleared once the
		// include returns.
		request.setAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT",
			_strict);

		requestDispatcher.include(
			request, new PipingServletResponse(pageContext,
				_isTrimNewLines));

		request.removeAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT");
	}

	protected void setAttributes(HttpServletRequest request) {
		// The keys use hyphenated names such as current-option and label-key, so the page must
		// read these exact strings and not the field names.
		request.setAttribute(
			"dp-util:select:asset-entries", assetEntries);
		// Any field left null removes its attribute, as the servlet API defines for null values,
		// so for each of these the page sees an absent attribute rather than a stored null.
		request.setAttribute(
			"dp-util:select:current-option", currentOption);
		request.setAttribute(
			"dp-util:select:facet", facet);
		request.setAttribute(
			"dp-util:select:label-key", labelKey);
		request.setAttribute(
				"dp-util:select:name", name);
		request.setAttribute(
			"dp-util:select:on-change", onChange);
		request.setAttribute(
			"dp-util:select:options", options);
		request.setAttribute(
			"dp-util:select:reset-value", resetValue);
		// vocabularyId is boxed to a Long; left at its default, the page reads 0L, while the
		// object fields above are absent.
		request.setAttribute(
			"dp-util:select:vocabulary-id", vocabularyId);
	}

	private static final String _PAGE = "/jsp/taglib/util/select/page.jsp";

	private List<AssetEntry> assetEntries = null;

	private String currentOption = null;

	private Facet facet = null;

	private String labelKey = null;

	private String name = null;

	private String onChange = null;

	/**
	 * The options map is passed to the page as the same reference the tag was given.
	 */
	private Map<String,String> options = null;

	private String resetValue = null;

	/**
	 * This is the only field with a non-null default, so its attribute is always set when the tag
	 * runs.
	 */
	private long vocabularyId = 0;

	private static final Log _log =
		LogFactoryUtil.getLog(SelectTag.class.getName());

	private boolean _strict;

	private boolean _isTrimNewLines = true;

}
