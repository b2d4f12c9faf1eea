/*
 * Builds an in-memory tree of named, typed nodes, each carrying a map of attributes. The
 * constructor links each new node into its parent's child list and records its name and dotted
 * path as attributes, so a parent must be built before its children. setConcepts and setFiles
 * store their array and also add one child node per entry.
 */
package solsanix.module1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

	/**
	 * This class is a tree node that stores its children in a list.  
	 *
	 */
	public class IndexTreeNode    {
		
		private int id;
		private IndexTreeNode parent;
		private String name;
		private String type;
		/**
		 * getChildren returns this same list, so changes a caller makes to it change the tree.
		 */
		private List children = new ArrayList();
		private Map attributes = new HashMap();
		
		public IndexTreeNode(IndexTreeNode parent, String type, String name, int id)   {
			this.id = id;
			this.parent = parent;
			
			if (parent != null)  {
				parent.children.add(this);
			}
			
			this.type = type;
			this.name = name;
			this.setAttribute("name", name);
			// The "id" attribute holds the path string, not the numeric id: parent path "1.3" with
			// id 7 gives "1.3.7". It depends on id and parent being assigned above.
			this.setAttribute("id", this.getPath());
		}
		
		public String toString()  {
			StringBuffer sb = new StringBuffer();
			sb.append("[name=");
			sb.append(name);
			sb.append(", type=");
			sb.append(type);
			sb.append(", path=");
			sb.append(this.getPath());
			sb.append(", id=");
			sb.append(this.getID());
			sb.append("]");
			return sb.toString();
		}
		
		/**
		 * The path is the dot-joined ids from the root down, e.g. root 1, child 3, grandchild 7
		 * gives "1.3.7". Concept and file nodes take their place among their parent's children as
		 * id, so each has a path of its own.
		 */
		public String getPath()   {
			if (this.parent != null)   {
				return this.parent.getPath() + "." + this.id;
			}
			else {
				return "" + this.id;
			}
		}
		
		public IndexTreeNode getNextSibling()   {
			IndexTreeNode result = null;
			if (this.parent != null)  {
				// indexOf relies on equals, which this class does not override, so the node is
				// found by identity. For the last child, index reaches size() and the method
				// returns null.
				int index = this.parent.children.indexOf(this);
				index++;
				if (index < this.parent.children.size())  {
					result = (IndexTreeNode)this.parent.children.get(index);
				}
			}
			return result;
		}
		
		public IndexTreeNode getParent()  {
			return this.parent;
		}
		
		public List getChildren()  {
			return this.children;
		}
		
		public int getID()   {
			return this.id;
		}
		
		public String getName()  {
			return this.name;
		}
		
		public String getType()   {
			return this.type;
		}
		
		public Object getAttribute(String name)  {
			return this.attributes.get(name);
		}
		
		public void setAttribute(String name, Object value)  {
			this.attributes.put(name, value);
		}
		
		public String getDescription()  {
			return (String)this.getAttribute("description");
		}
		
		public void setDescription(String value)  {
			this.setAttribute("description", value);
		}
		
		public String[] getConcepts()  {
			return (String[])this.getAttribute("concepts");
		}
		
		public void setConcepts(String[] value)   {
			this.setAttribute("concepts", value);
			// Ids come from the current child count, so a node with 2 children gives new concepts
			// ids 2 and 3. A second call appends more children rather than replacing the earlier
			// ones.
			for (int i=0; i < value.length; i++)  {
				// The constructor attaches the new node to this one
				new IndexTreeNode(this, "concept", value[i], this.children.size());
			}
		}
		
		public String[] getFiles()  {
			return (String[])this.getAttribute("files");
		}
		
		public void setFiles(String[] value)  {
			this.setAttribute("files", value);
			for (int i=0; i < value.length; i++) {
				// Each file child also gets a view bean class attribute, which concept children do
				// not.
				IndexTreeNode file = new IndexTreeNode(this, "file", value[i], this.children.size());
				file.setViewBeanClass(ShowCodeViewBean.class.getName());
			}
		}
		
		public String getViewBeanClass()  {
			return (String)this.getAttribute("viewbean");
		}
		
		public void setViewBeanClass(String value)   {
			this.setAttribute("viewbean", value);
		}
	}
