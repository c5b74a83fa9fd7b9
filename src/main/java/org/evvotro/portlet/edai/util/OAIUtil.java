/*
 * Downloads an OAI-PMH record listing from a URL, parses it into a dom4j Document, and selects the
 * Dublin Core metadata elements with namespace-aware Jaxen XPath. main chains these steps, taking
 * the URL from its first argument or the built-in default, and logs the dc:source text of each
 * record.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.jaxen.JaxenException;
import org.jaxen.SimpleNamespaceContext;
import org.jaxen.dom4j.Dom4jXPath;
import org.xml.sax.SAXException;

/**
 * Offers functionality to fetch and read records from an OAI-PMH interface.
 */
public class OAIUtil {

	private static final Log _log = LogFactoryUtil.getLog(OAIUtil.class.getName());
	private static String oaiURL = "https://journals.example/index.php/aa/oai?verb=ListRecords&metadataPrefix=oai_dc";
	
	public static void main(String[] args) {
		
		URL url = null;
	    try {
			url = new URL((args.length > 0) ? args[0] : oaiURL);
		}
	    catch (MalformedURLException mfue) {
	    	_log.error(mfue);
	    }
		Document document = null;
		try {
			document = parse(url);
		}  
		catch (DocumentException de) {
			_log.error(de);
		}
		
		List<Element> metadatas = getMetadataSets(document);
		
		_log.info("metadatas.size() = " + metadatas.size());
		
		try {
			Map<String,String> map = new HashMap<String,String>();
			map.put("dc", "http://purl.org/dc/elements/1.1/");
	    	
			for (Element metadata : metadatas) {
				
				// Evaluated relative to each metadata element, so it matches only direct dc:title
				// children. The prefix resolves only through the namespace map set on the next
				// line.
				Dom4jXPath titlePath = new Dom4jXPath("dc:title");
				titlePath.setNamespaceContext(new SimpleNamespaceContext(map));
				Element title = (Element) titlePath.selectSingleNode(metadata);
				
				Dom4jXPath sourcePath = new Dom4jXPath("dc:source");
				sourcePath.setNamespaceContext(new SimpleNamespaceContext(map));
				Element source = (Element) sourcePath.selectSingleNode(metadata);
				
				// Records without a dc:source are skipped without any log line.
				if (source != null) {
					_log.info(source.getText());
				}

			}
		}
	    catch (JaxenException je) {
	    	_log.error(je);
	    }
	}
	
	public static List<Element> getMetadataSets(Document document) {
		
		List<Element> metadatas = new ArrayList<Element>();
		
		try {
			Map<String,String> map = new HashMap<String,String>();
			map.put("oai_dc", "http://www.openarchives.org/OAI/2.0/oai_dc/");

			// The leading // searches the whole document, so every oai_dc:dc element is returned
			// in document order. On a Jaxen error, the empty list created above is returned.
			Dom4jXPath xpath = new Dom4jXPath("//oai_dc:dc");
			
			xpath.setNamespaceContext(new SimpleNamespaceContext(map));	
	    	
	    	metadatas = (List<Element>) xpath.selectNodes(document);
		}
		catch (JaxenException je) {
	    	_log.error(je);
	    }
	    
	    return metadatas;
	    
	}
	
	/**
	 * If the parser rejects a feature, the remaining setFeature calls are skipped, the error is
	 * logged, and reading goes ahead anyway. read fetches the URL itself, and unreachable or
	 * malformed input reaches the caller as a DocumentException.
	 */
	public static Document parse(URL url) throws DocumentException  {
		SAXReader reader = new SAXReader();
		// do not resolve external entities or DTDs of the fetched document
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}
		catch (SAXException se) {
			_log.error(se);
		}
		Document document = reader.read(url);
		return document;
	}
	
}
