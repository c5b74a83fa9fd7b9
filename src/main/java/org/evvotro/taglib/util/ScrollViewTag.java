/*
 * Renders a scroll view by copying this tag's settings into request attributes and then including
 * a fixed JSP that reads them back. The JSP container calls the setters before doEndTag runs.
 * doEndTag then calls setAttributes and only afterwards include, so the page finds every
 * "dp-util:scroll-view:" key already set. Anything the include throws is logged, not rethrown.
 */
package org.evvotro.taglib.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.servlet.DirectRequestDispatcherFactoryUtil;
import com.liferay.portal.kernel.servlet.PipingServletResponse;

import java.util.List;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.evvotro.portlet.edai.model.AssetRelation;

public class ScrollViewTag extends TagSupport {

	/**
	 * Returns EVAL_PAGE even when the include fails, so the rest of the calling page is still
	 * processed. The scroll-view attributes are never removed, so later code in the same request
	 * can still read them.
	 */
	@Override
	public int doEndTag() throws JspException {
		
		HttpServletRequest request =
			(HttpServletRequest)pageContext.getRequest();

		setAttributes(request);

		try {
			include(_PAGE);
		}
		catch (Exception e) {
			_log.error(e);
		}

		return EVAL_PAGE;
	}
	
	/**
	 * The strict-filter flag is set just before the include and removed right after it, so it is
	 * present only while the included page runs. PipingServletResponse writes the included output
	 * into this page's writer. Newline trimming is on because _isTrimNewLines is true.
	 */
	protected void include(String page) throws Exception {
		ServletContext servletContext = pageContext.getServletContext();

		RequestDispatcher requestDispatcher =
           DirectRequestDispatcherFactoryUtil.getRequestDispatcher(servletContext, page);

		HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

		request.setAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT",
			_strict);

		requestDispatcher.include(
			request, new PipingServletResponse(pageContext, _isTrimNewLines));

		request.removeAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT");
	}

	/**
	 * Each field is stored under its own key. Fields still null, such as _fileEntries or _suffix
	 * when no value was supplied, are passed as null. Under the Servlet API, setting a null value
	 * acts like removing that attribute.
	 */
	protected void setAttributes(HttpServletRequest request) {
		request.setAttribute("dp-util:scroll-view:assetRelations", _assetRelations);
		request.setAttribute("dp-util:scroll-view:axis", _axis);
		request.setAttribute("dp-util:scroll-view:categoryid", _categoryId);
		request.setAttribute("dp-util:scroll-view:className", _className);
		request.setAttribute("dp-util:scroll-view:fileEntries", _fileEntries);
		request.setAttribute("dp-util:scroll-view:fileEntryMaps", _fileEntryMaps);
		request.setAttribute("dp-util:scroll-view:folderId", _folderId);
		request.setAttribute("dp-util:scroll-view:imageViewerEnabled", _imageViewerEnabled);
		request.setAttribute("dp-util:scroll-view:maxHeight", _maxHeight);
		request.setAttribute("dp-util:scroll-view:maxWidth", _maxWidth);
		request.setAttribute("dp-util:scroll-view:minDistance", _minDistance);
		request.setAttribute("dp-util:scroll-view:minVelocity", _minVelocity);
		request.setAttribute("dp-util:scroll-view:namespace", _namespace);
		request.setAttribute("dp-util:scroll-view:pKey", _pKey);
		request.setAttribute("dp-util:scroll-view:pKeyParameter", _pKeyParameter);
		request.setAttribute("dp-util:scroll-view:showParameters", _showParameters);
		request.setAttribute("dp-util:scroll-view:suffix", _suffix);
		request.setAttribute("dp-util:scroll-view:width", _width);
	}
	
	public void setAssetRelations(List<AssetRelation> assetRelations) {
		_assetRelations = assetRelations;
	}

	public void setAxis(String axis) {
		_axis = axis;
	}

	public void setCategoryId(String categoryId) {
		_categoryId = categoryId;
	}

	public void setFileEntries(List<FileEntry> fileEntries) {
		_fileEntries = fileEntries;
	}

	public List<Map<String, Object>> getFileEntryMaps() {
		return _fileEntryMaps;
	}

	public void setFileEntryMaps(List<Map<String, Object>> fileEntryMaps) {
		_fileEntryMaps = fileEntryMaps;
	}

	public String getFolderId() {
		return _folderId;
	}

	public void setFolderId(String folderId) {
		_folderId = folderId;
	}

	public void setImageViewerEnabled(boolean imageViewerEnabled) {
		_imageViewerEnabled = imageViewerEnabled;
	}

	public void setMaxHeight(String maxHeight) {
		_maxHeight = maxHeight;
	}

	public void setMaxWidth(String maxWidth) {
		_maxWidth = maxWidth;
	}

	public void setMinDistance(String minDistance) {
		_minDistance = minDistance;
	}

	public void setMinVelocity(String minVelocity) {
		_minVelocity = minVelocity;
	}

	public void setNamespace(String namespace) {
		_namespace = namespace;
	}

	public void setPkey(String pKey) {
		_pKey = pKey;
	}

	public void setPkeyParameter(String pKeyParameter) {
		_pKeyParameter = pKeyParameter;
	}

	public void setClassName(String className) {
		_className = className;
	}

	public void setShowParameters(boolean showParameters) {
		_showParameters = showParameters;
	}

	public void setSuffix(String suffix) {
		_suffix = suffix;
	}

	public void setWidth(String width) {
		_width = width;
	}

	/**
	 * These initial values apply when the tag attribute is omitted. For example, _axis is "x" and
	 * _maxHeight is "100px".
	 */
	private boolean _isTrimNewLines = true;
	/**
	 * No setter assigns this private field, so include always passes false.
	 */
	private boolean _strict;
	private List<AssetRelation> _assetRelations = null;
	private String _axis = "x";
	private String _categoryId = "";
	private String _className;
	private List<FileEntry> _fileEntries = null;
	private List<Map <String, Object>> _fileEntryMaps = null;
	private String _folderId = "";
	private boolean _imageViewerEnabled = true;
	private String _maxHeight = "100px";
	private String _maxWidth = "100px";
	/**
	 * Numeric settings such as _minDistance "10" and _minVelocity "0.3" stay strings and reach the
	 * page unparsed.
	 */
	private String _minDistance = "10";
	private String _minVelocity = "0.3";
	private String _namespace = "";
	private String _pKey = "";
	private String _pKeyParameter = "pKeyParameter";
	private boolean _showParameters = false;
	private String _suffix;
	private String _width = "200";

	/**
	 * Only errors from the include are logged.
	 */
	private static final Log _log =	LogFactoryUtil.getLog(ScrollViewTag.class.getName());

	/**
	 * The path is resolved against this page's servlet context by
	 * DirectRequestDispatcherFactoryUtil.
	 */
	private static final String _PAGE = "/jsp/taglib/util/scroll_view/page.jsp";
}
