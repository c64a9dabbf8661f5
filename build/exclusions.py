#!/usr/bin/env python3
# Usage: python3 build/exclusions.py [BUILD_DIR] [--noclosure]  (ROOT=<checkout> to run on another copy of the tree;
# --noclosure lists only the files with errors each round, which keeps more of the tree in the build)
# Each round starts from empty output classes, so a class of a file put on the list in an earlier round is not reused.
"""Grow build/excluded.txt until `mvn compile` passes.
Each round: compile; every file with an error goes to the list, with the files that reference what it declares
(imports, or same-package simple-name mentions), transitively. Java errors only show once Kotlin passes."""
import os,re,subprocess,sys,collections,time
ROOT=os.environ.get('ROOT',os.path.dirname(os.path.dirname(os.path.abspath(__file__)))); SRC=ROOT+'/src/main/java'
BD=sys.argv[1] if len(sys.argv)>1 else '/tmp/b-exclusions'
EXC=ROOT+'/build/excluded.txt'
def rel(p): return os.path.relpath(p,SRC)
files=[]
for d,_,fs in os.walk(SRC):
    for f in fs:
        if f.endswith(('.kt','.java')): files.append(rel(os.path.join(d,f)))
pkg={}; decl=collections.defaultdict(set)  # fq name -> files
text={}
for f in files:
    t=open(os.path.join(SRC,f),errors='replace').read(); text[f]=t
    m=re.search(r'^\s*package\s+([\w.]+)',t,re.M); p=m.group(1) if m else ''
    pkg[f]=p
    names={os.path.splitext(os.path.basename(f))[0]}
    if f.endswith('.kt'):
        for m in re.finditer(r'^(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|inline|value|fun|final|expect|actual|suspend|operator|infix|inline|const|lateinit)\s+)*(?:class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)',t,re.M):
            names.add(m.group(1))
    for n in names: decl[(p+'.'+n) if p else n].add(f)
imp_re=re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)',re.M)
# who references file f: importers of its fq names, same-package mentioners
refs=collections.defaultdict(set)
simple_by_pkg=collections.defaultdict(dict)
for fq,fs in decl.items():
    p,_,n=fq.rpartition('.')
    simple_by_pkg[p][n]=fs
word=re.compile(r'\b[A-Z]\w*\b')
for f in files:
    t=text[f]
    for m in imp_re.finditer(t):
        fq=m.group(1)
        # import a.b.C or a.b.C.member
        parts=fq.split('.')
        for k in range(len(parts),0,-1):
            q='.'.join(parts[:k])
            if q in decl:
                for g in decl[q]:
                    if g!=f: refs[g].add(f)
                break
    sp=simple_by_pkg.get(pkg[f],{})
    if sp:
        for w in set(word.findall(t)):
            if w in sp:
                for g in sp[w]:
                    if g!=f: refs[g].add(f)
def load():
    s=set()
    if os.path.exists(EXC):
        for l in open(EXC):
            l=l.strip()
            if l and not l.startswith('#'): s.add(l)
    return s
def save(s):
    head=[l for l in open(EXC)] if os.path.exists(EXC) else []
    head=[l for l in head if l.startswith('#')]
    with open(EXC,'w') as o:
        o.writelines(head)
        for l in sorted(s): o.write(l+'\n')
def closure(bad,exc):
    todo=list(bad); out=set()
    while todo:
        f=todo.pop()
        if f in out or f in exc: continue
        out.add(f)
        todo.extend(refs.get(f,()))
    return out
exc=load()
for rnd in range(40):
    t0=time.time()
    r=subprocess.run(f'rm -rf {BD}/classes && cd {ROOT} && mvn -B -o compile -Dbuild.dir={BD} > {BD}.log 2>&1',shell=True)
    if r.returncode==0:
        print(f'round {rnd}: BUILD OK, {len(exc)} excluded'); break
    log=open(BD+'.log',errors='replace').read()
    cut=log.find('Failed to execute goal'); body=log[:cut] if cut>0 else log
    bad=set()
    for m in re.finditer(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java)):\[?\d+',body,re.M):
        p=re.sub(r'^.*/filtered-src/','',re.sub(r'^.*/filtered-stubs/','stubs/',m.group(1)))
        if p in text or p.startswith('stubs/'): bad.add(p)
    if not bad:
        print('no file errors; see',BD+'.log'); print(log[cut:cut+3000]); sys.exit(1)
    add=closure(bad,exc) if '--noclosure' not in sys.argv else bad
    exc|=add
    save(exc)
    print(f'round {rnd}: {len(bad)} files with errors, +{len(add)} excluded, total {len(exc)} ({time.time()-t0:.0f}s)',flush=True)
